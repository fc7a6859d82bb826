/*
 * Loads and renders native ads. loadNativeAd builds a loader whose load listener is an
 * AdLoadParams and whose ad listener is a NativeAdLoadListener, both aimed at adLayout, and sends
 * one request. When e.d.b.a.c.a.g(myContext) is true, it instead hides adLayout and schedules
 * callbackAfterDismissal. A loaded ad goes through AdLoadParams to inflateAdView and then through
 * AdAttachRunnable to bindNativeAd, which maps the ad_* views onto the ad's assets.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import compass.app.digitalcompass.accuratecompass.R;
import compass.dev.streams.adsmanager.ADUnitType;

import e.d.b.a.g.a.a2;
import e.d.b.a.g.a.b1;
import e.d.b.a.g.a.g5;
import e.d.b.a.g.a.h2;
import e.d.b.a.g.a.i2;
import e.d.b.a.g.a.m;
import e.d.b.a.g.a.m0;
import e.d.b.a.g.a.o3;
import e.d.b.a.g.a.p0;
import e.d.b.a.g.a.r0;
import e.d.b.a.g.a.u;
import e.d.b.a.g.a.u8;
import e.d.b.a.g.a.w6;
import e.d.b.a.g.a.x6;
import e.d.b.a.g.a.z1;

import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.CharsKt;

public abstract class NativeAdHelper {
   /**
    * Returns null for layoutId -1, for a context that is not an Activity, or when inflation yields
    * nothing. Otherwise the inflated layout becomes the only child of a new NativeAdView, and
    * bindNativeAd later looks up the ad_* ids inside it.
    */
   public static final NativeAdView inflateAdView(Context context, int layoutId) {
      Intrinsics.checkNotNullParameter(context, "<this>");
      Activity activity;
      if (layoutId != -1) {
         if (context instanceof Activity) {
            activity = (Activity)context;
         } else {
            activity = null;
         }

         if (activity != null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            if (inflater != null) {
               // With a null root, the layout_* attributes on the inflated root are dropped, and
               // addView gives the view the NativeAdView's default params.
               View view = inflater.inflate(layoutId, null);
               if (view != null) {
                  NativeAdView adView = new NativeAdView(context);
                  adView.addView(view);
                  return adView;
               }
            }
         }
      }

      return null;
   }

   /**
    * Requests one native ad for ADUnit and shows it in adLayout using layoutId;
    * callbackAfterDismissal runs only on the path that skips the request.
    */
   public static final void loadNativeAd(Context myContext, FrameLayout adLayout, int layoutId, ADUnitType ADUnit, Function1 callback, Function0 callbackWithReward, Function0 callbackAfterDismissal, String adsType) {
      Intrinsics.checkNotNullParameter(myContext, "<this>");
      Intrinsics.checkNotNullParameter(ADUnit, "ADUnit");
      // The request path runs only when this check is false, and it always ends in return, so the
      // code after this block runs only when the check is true.
      if (!e.d.b.a.c.a.g(myContext)) {
         String adUnitId = myContext.getString(ADUnit.getAdUnitIDAM());
         Preconditions.checkNotNull(myContext, "context cannot be null");
         p0 clientFactory = r0.a.c;
         g5 adapterCreator = new g5();
         Objects.requireNonNull(clientFactory);
         b1 builder = (b1)(new m0(clientFactory, myContext, adUnitId, adapterCreator)).d(myContext, false);
         int mediaAspectRatio = ADUnit.getMediaAspectRatio();
         int adChoicesPlacement = ADUnit.getAdChoicesPlacement();

         try {
            // The options carry the unit's media aspect ratio and AdChoices placement; if the call
            // throws, the exception is logged and loading continues without these options.
            builder.u0(new o3(4, false, -1, false, adChoicesPlacement, null, false, mediaAspectRatio));
         } catch (RemoteException ex) {
            e.d.b.a.c.a.X0("Failed to specify native ad options", ex);
         }

         try {
            // AdLoadParams gets a null callback here, so a loaded ad is only attached to adLayout
            // and is not reported to the caller.
            builder.D(new x6(new AdLoadParams(myContext, layoutId, null, adLayout)));
         } catch (RemoteException ex) {
            e.d.b.a.c.a.X0("Failed to add google native ad listener", ex);
         }

         try {
            // The failure listener also gets a null action, so a failed load only hides and
            // empties adLayout.
            builder.M(new m(new NativeAdLoadListener(null, adLayout)));
         } catch (RemoteException ex) {
            e.d.b.a.c.a.X0("Failed to set AdListener.", ex);
         }

         AdLoader adLoader;
         try {
            // If building throws, a loader is still made from a new i2 wrapped in h2, so adLoader
            // is never null when the request is sent.
            adLoader = new AdLoader(myContext, builder.b(), u.a);
         } catch (RemoteException ex) {
            e.d.b.a.c.a.V0("Failed to build AdLoader.", ex);
            i2 emptyLoader = new i2();
            adLoader = new AdLoader(myContext, new h2(emptyLoader), u.a);
         }

         // the request registers a test device id
         z1 requestBuilder = new z1();
         requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
         a2 adRequest = new a2(requestBuilder);

         try {
            // A RemoteException here is only logged, and the method then returns without touching
            // adLayout.
            adLoader.b.e(u.a.a(adLoader.a_3, adRequest));
         } catch (RemoteException ex) {
            e.d.b.a.c.a.V0("Failed to load ad.", ex);
         }

         return;
      }

      // no ad is requested: hide the container
      if (adLayout != null) {
         adLayout.setVisibility(View.GONE);
      }

      // Both steps check adLayout, so with a null container neither the hide nor the 300 ms
      // delayed callback happens, and callbackAfterDismissal never runs.
      if (adLayout != null) {
         // The caller's flow goes on after the delay.
         adLayout.postDelayed(new CallbackRunnable(callbackAfterDismissal), 300L);
      }
   }

   /**
    * Expects adView to come from inflateAdView, holding views with the ad_* ids; text and image
    * steps skip views that are missing or of another type. The ad must be a w6, or the casts below
    * throw ClassCastException.
    */
   public static final void bindNativeAd(NativeAd ad, NativeAdView adView) {
      Intrinsics.checkNotNullParameter(ad, "<this>");
      Intrinsics.checkNotNullParameter(adView, "adView");
      MediaView mediaView = adView.findViewById(R.id.ad_media);
      if (mediaView != null) {
         // Images later added to the media view keep their aspect ratio, and each addition is
         // logged.
         mediaView.setOnHierarchyChangeListener(new AdChildViewListener());
      }

      // Registering the media view lets the SDK render the ad's main media into it.
      adView.setMediaView(adView.findViewById(R.id.ad_media));
      MediaView shownMediaView = adView.findViewById(R.id.ad_media);
      if (shownMediaView != null) {
         shownMediaView.setVisibility(View.VISIBLE);
      }

      adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
      adView.setBodyView(adView.findViewById(R.id.ad_body));
      adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
      adView.setIconView(adView.findViewById(R.id.ad_icon));
      View headlineView = adView.getHeadlineView();
      boolean isHeadlineText = headlineView instanceof TextView;
      TextView headlineText;
      if (isHeadlineText) {
         headlineText = (TextView)headlineView;
      } else {
         headlineText = null;
      }

      if (headlineText != null) {
         // the headline is read directly from the remote ad
         w6 nativeAd = (w6)ad;
         String headline;
         try {
            u8 remoteAd = nativeAd.a_3;
            Parcel reply = remoteAd.N(2, remoteAd.A());
            headline = reply.readString();
            reply.recycle();
         } catch (RemoteException ex) {
            e.d.b.a.c.a.V0("", ex);
            // On a failed remote call the headline becomes null, and setText(null) leaves the view
            // empty rather than keeping older text.
            headline = null;
         }
         headlineText.setText(headline);
      }

      View bodyView = adView.getBodyView();
      TextView bodyText;
      if (bodyView instanceof TextView) {
         bodyText = (TextView)bodyView;
      } else {
         bodyText = null;
      }

      if (bodyText != null) {
         bodyText.setText(ad.getBody());
      }

      View callToActionView = adView.getCallToActionView();
      TextView callToActionText;
      if (callToActionView instanceof TextView) {
         callToActionText = (TextView)callToActionView;
      } else {
         callToActionText = null;
      }

      if (callToActionText != null) {
         // the call to action is read directly from the remote ad
         w6 nativeAd = (w6)ad;
         String callToAction;
         try {
            u8 remoteAd = nativeAd.a_3;
            Parcel reply = remoteAd.N(6, remoteAd.A());
            callToAction = reply.readString();
            reply.recycle();
         } catch (RemoteException ex) {
            e.d.b.a.c.a.V0("", ex);
            callToAction = null;
         }
         // Uses the same fallback as the headline: a failed remote call leaves this view with
         // empty text.
         callToActionText.setText(callToAction);
      }

      w6 remoteNativeAd = (w6)ad;
      // When field c is null the icon view is hidden; otherwise c's b drawable goes into the icon
      // ImageView and the view is made visible again.
      if (remoteNativeAd.c == null) {
         View iconView = adView.getIconView();
         if (iconView != null) {
            iconView.setVisibility(View.GONE);
         }
      } else {
         View iconView = adView.getIconView();
         ImageView iconImage;
         if (iconView instanceof ImageView) {
            iconImage = (ImageView)iconView;
         } else {
            iconImage = null;
         }

         if (iconImage != null) {
            iconImage.setImageDrawable(remoteNativeAd.c.b);
         }

         View shownIconView = adView.getIconView();
         if (shownIconView != null) {
            shownIconView.setVisibility(View.VISIBLE);
         }
      }

      // the body view is hidden when the body is null or blank
      View bodyVisibilityView = adView.getBodyView();
      if (bodyVisibilityView != null) {
         String body = ad.getBody();
         // blank starts true, so a null body hides the view; it becomes false only when the body
         // has a non-whitespace character. Example: "  \n" stays blank and hides the view, while "
         // Hi" shows it.
         boolean blank = true;
         if (body != null) {
            Intrinsics.checkNotNullParameter(body, "$this$isBlank");
            boolean bodyBlank;
            if (body.length() != 0) {
               Intrinsics.checkNotNullParameter(body, "$this$indices");
               IntProgression indices = new IntRange(0, body.length() - 1);
               boolean allWhitespace = true;
               // IntRange is not a Collection, so the isEmpty shortcut is skipped and the loop
               // scans characters until it finds the first non-whitespace one.
               if (!(indices instanceof Collection) || !((Collection)indices).isEmpty()) {
                  Iterator iterator = indices.iterator();

                  while(true) {
                     IntIterator indexIterator = (IntIterator)iterator;
                     if (!indexIterator.hasNext()) {
                        break;
                     }

                     if (!CharsKt.isWhitespace(body.charAt(indexIterator.nextInt()))) {
                        allWhitespace = false;
                        break;
                     }
                  }
               }

               bodyBlank = allWhitespace;
            } else {
               bodyBlank = true;
            }

            if (!bodyBlank) {
               blank = false;
            }
         }

         bodyVisibilityView.setVisibility(blank ? View.GONE : View.VISIBLE);
      }

      View bodyTextView = adView.getBodyView();
      TextView bodyTextAgain;
      if (bodyTextView instanceof TextView) {
         bodyTextAgain = (TextView)bodyTextView;
      } else {
         bodyTextAgain = null;
      }

      if (bodyTextAgain != null) {
         bodyTextAgain.setText(ad.getBody());
      }

      // The advertiser view is hidden when the ad has no advertiser, and otherwise filled and
      // shown; a null view skips both.
      if (ad.getAdvertiser() == null) {
         View advertiserView = adView.getAdvertiserView();
         if (advertiserView != null) {
            advertiserView.setVisibility(View.GONE);
         }
      } else {
         View advertiserView = adView.getAdvertiserView();
         TextView advertiserText;
         if (advertiserView instanceof TextView) {
            advertiserText = (TextView)advertiserView;
         } else {
            advertiserText = null;
         }

         if (advertiserText != null) {
            advertiserText.setText(ad.getAdvertiser());
         }

         View shownAdvertiserView = adView.getAdvertiserView();
         if (shownAdvertiserView != null) {
            shownAdvertiserView.setVisibility(View.VISIBLE);
         }
      }

      // setNativeAd comes last, after every asset view is registered and filled, because the ad is
      // linked to the views registered at that point.
      adView.setNativeAd(ad);
   }
}
