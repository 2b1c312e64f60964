/*
 * Receives the splash interstitial's load result and passes it to the AdCallback, which the
 * constructor fills with a SplashLoadStep. A failure reports the error and then calls
 * onNextAction, so the flow moves on without an ad. A success hands the ad over and attaches a
 * paid-event listener.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdCallback callback;
    public final Context context;

    public InterstitialLoadCallback(Context context, SplashLoadStep splashLoadStep) {
        this.callback = splashLoadStep;
        this.context = context;
    }

    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("Admob", loadAdError.getMessage());
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onAdFailedToLoad(loadAdError);
            adCallback.onNextAction();
        }
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onInterstitialLoaded(interstitialAd);
        }
        // Kind 8 is not 0, so paid events take InterstitialPaidListener's default branch and are
        // reported with type 2; the listener is attached even when the callback is null.
        interstitialAd.setOnPaidEventListener(new InterstitialPaidListener(this.context, interstitialAd, 8));
    }
}
