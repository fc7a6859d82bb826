// Stands in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads).
package com.google.android.gms.ads;

public class LoadAdError extends e.d.b.a.a.a {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
