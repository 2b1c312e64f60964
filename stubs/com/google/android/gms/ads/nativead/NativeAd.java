package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

/**
 * Stands in for Google Mobile Ads' NativeAd. The stand-in AdLoader serves it only when a test has
 * set MobileAds.testFill; its assets are then the test switches below (a blank ad by default:
 * an empty headline and no other asset). Paid events and clicks happen only when a test raises them.
 */
public class NativeAd {
    /** Test switches: the assets of the native ads served from now on. */
    public static String testHeadline = "";
    public static String testBody = null;
    public static String testCallToAction = null;
    public static String testAdvertiser = null;

    private final String headline = testHeadline;
    private final String body = testBody;
    private final String callToAction = testCallToAction;
    private final String advertiser = testAdvertiser;
    private final AdListener adListener;
    private OnPaidEventListener onPaidEventListener;

    /** Built by the AdLoader that serves it; clicks go to that loader's listener. */
    public NativeAd(AdListener adListener) {
        this.adListener = adListener;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    /** The blank ad has no icon, price, store or rating. */
    public Image getIcon() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /** Test hook: this ad earns [adValue]. */
    public void raisePaidEvent(AdValue adValue) {
        if (onPaidEventListener != null) {
            onPaidEventListener.onPaidEvent(adValue);
        }
    }

    /** Test hook: the user taps this ad. */
    public void raiseClick() {
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }

    /** Stands in for NativeAd.Image: an image asset. */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    /** Stands in for NativeAd.OnNativeAdLoadedListener. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
