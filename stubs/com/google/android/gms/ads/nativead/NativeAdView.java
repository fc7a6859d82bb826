// Stands in for com.google.android.gms.ads.nativead.NativeAdView (Google Mobile Ads): a frame that holds the
// asset views the code reads back.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Unlike the real view, setMediaView and setNativeAd do nothing here, and getAdvertiserView always
 * gives null.
 */
public class NativeAdView extends FrameLayout {
    private View headline, body, callToAction, icon, advertiser;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setMediaView(MediaView v) { }
    public void setHeadlineView(View v) { headline = v; }
    public void setBodyView(View v) { body = v; }
    public void setCallToActionView(View v) { callToAction = v; }
    public void setIconView(View v) { icon = v; }
    public View getHeadlineView() { return headline; }
    public View getBodyView() { return body; }
    public View getCallToActionView() { return callToAction; }
    public View getIconView() { return icon; }
    public View getAdvertiserView() { return advertiser; }
    public void setNativeAd(NativeAd ad) { }
}
