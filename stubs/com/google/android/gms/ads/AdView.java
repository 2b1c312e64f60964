package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stands in for Google Mobile Ads' banner AdView. A load is answered on the main looper: no fill
 * by default; with {@link MobileAds#testFill} a blank banner, reported loaded, then shown
 * (impression). Paid events and clicks happen only when a test raises them.
 */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;
    private ResponseInfo responseInfo;
    private OnPaidEventListener onPaidEventListener;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** The blank banner takes its slot's size. */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public void loadAd(AdRequest request) {
        boolean fill = MobileAds.testFill;
        MobileAds.post(() -> {
            if (adListener == null) {
                return;
            }
            if (!fill) {
                adListener.onAdFailedToLoad(MobileAds.noFill());
                return;
            }
            responseInfo = new ResponseInfo(AdView.class.getName());
            adListener.onAdLoaded();
            MobileAds.post(adListener::onAdImpression);
        });
    }

    /** Test hook: the served banner earns [adValue]. */
    public void raisePaidEvent(AdValue adValue) {
        if (onPaidEventListener != null) {
            onPaidEventListener.onPaidEvent(adValue);
        }
    }

    /** Test hook: the user taps the served banner. */
    public void raiseClick() {
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }
}
