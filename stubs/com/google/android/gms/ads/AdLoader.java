package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stands in for Google Mobile Ads' AdLoader (native ads). A load is answered on the main looper:
 * no fill to the ad listener by default; with {@link MobileAds#testFill} a native ad carrying the
 * test assets set on {@link NativeAd}.
 */
public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener;
    private final AdListener adListener;

    private AdLoader(NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener, AdListener adListener) {
        this.onNativeAdLoadedListener = onNativeAdLoadedListener;
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        boolean fill = MobileAds.testFill;
        NativeAd nativeAd = fill ? new NativeAd() : null;
        MobileAds.post(() -> {
            if (nativeAd != null) {
                onNativeAdLoadedListener.onNativeAdLoaded(nativeAd);
            } else if (adListener != null) {
                adListener.onAdFailedToLoad(MobileAds.noFill());
            }
        });
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.onNativeAdLoadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(onNativeAdLoadedListener, adListener);
        }
    }
}
