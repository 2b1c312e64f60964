package app.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import callback.SetupHelper;
import listeners.PaidEventListener;

/**
 * Passes an interstitial load result on to the splash load step.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final SetupHelper callback;
    public final Context context;

    public InterstitialLoadCallback(Context context, SplashLoadStep splashLoadStep) {
        this.callback = splashLoadStep;
        this.context = context;
    }

    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // loadAdError must be non-null, since its message is logged before anything else.
        Log.i("Admob", loadAdError.getMessage());
        SetupHelper setupHelper = this.callback;
        if (setupHelper != null) {
            // On failure the step first hears the error and is then told to move on, in that
            // order.
            setupHelper.onAdFailedToLoad(loadAdError);
            setupHelper.onNextAction();
        }
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        SetupHelper setupHelper = this.callback;
        if (setupHelper != null) {
            setupHelper.onInterstitialLoaded(interstitialAd);
        }
        // The paid listener is attached even when the callback is null.
        interstitialAd.setOnPaidEventListener(new PaidEventListener(this.context, interstitialAd, setupHelper, 8));
    }
}
