package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

/**
 * Stands in for Google Mobile Ads' NativeAd. The stand-in AdLoader serves it only when a test has
 * set MobileAds.testFill; its headline and body are then the test switches below (a blank ad by
 * default: an empty headline and no other asset). Paid events happen only when a test raises them.
 */
public class NativeAd {
    /** Test switches: the headline and body of the native ads served from now on. */
    public static String testHeadline = "";
    public static String testBody = null;

    private final String headline = testHeadline;
    private final String body = testBody;
    private OnPaidEventListener onPaidEventListener;

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    /** The blank ad has no call to action, icon, price, store, rating or advertiser. */
    public String getCallToAction() {
        return null;
    }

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

    public String getAdvertiser() {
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

    /** Stands in for NativeAd.Image: an image asset. */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    /** Stands in for NativeAd.OnNativeAdLoadedListener. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
