/*
 * Reacts to an interstitial's full-screen lifecycle. Showing starts a cooldown that clears
 * canShowInterstitial for interstitialIntervalMs. Dismissal or a failed show requests a reload of
 * the current unit, advances the flow through onNextAction unless that already happened before the
 * show, and closes the loading dialog. Dismissal also turns app-open resume ads back on, which
 * InterstitialShowTask switched off just before calling show. Clicks are passed to the callback
 * and reported with the ad's unit id.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.lvt.ads.util.AppOpenManager;

import app.custom.ActivityContext;
import holder.AdUnitHolder;
import tasks.AdDelayedRunnable;
import tracking.AdEventReporter;

public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
    public final AdManager manager;
    public final AdCallback callback;
    /**
     * Both flags are fixed at true, so the reload step in the dismiss and failure paths always
     * runs when a callback is present.
     */
    public final boolean reloadEnabled = true;
    public final boolean trackImpressions = true;
    public final Context context;
    public final InterstitialAd interstitial;

    public InterstitialFullScreenCallback(AdManager adManager, AdCallback adCallback, ActivityContext activityContext, InterstitialAd interstitialAd) {
        this.manager = adManager;
        this.callback = adCallback;
        this.context = activityContext;
        this.interstitial = interstitialAd;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdClicked() {
        super.onAdClicked();
        // The callback is used here without a null check, so it must be non-null for clicks to be
        // reported.
        this.callback.onAdClicked();
        this.manager.getClass();
        String adUnitId = this.interstitial.getAdUnitId();
        AdEventReporter.logAdClick(this.context, adUnitId);
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        if (AppOpenManager.getInstance().enabled) {
            AppOpenManager.getInstance().resumeAdEnabled = true;
        }
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            AdManager adManager = this.manager;
            // The reload takes its unit id from AdUnitHolder.currentAd rather than from
            // this.interstitial, and clears adReady before requesting a new ad.
            if (this.reloadEnabled && this.trackImpressions) {
                AdUnitHolder.adReady = false;
                Context context = this.context;
                String adUnitId = AdUnitHolder.currentAd.getAdUnitId();
                adManager.reloadInterstitial(context, adUnitId);
            }
            // When nextActionBeforeShow is set, InterstitialShowTask has already called
            // onNextAction before show, so calling it again here would advance the flow twice.
            if (!adManager.nextActionBeforeShow) {
                adCallback.onNextAction();
            }
            Dialog dialog = adManager.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        Log.e("Admob", "onAdDismissedFullScreenContent");
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        Log.e("Admob", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            AdManager adManager = this.manager;
            if (this.reloadEnabled && this.trackImpressions) {
                AdUnitHolder.adReady = false;
                Context context = this.context;
                String adUnitId = AdUnitHolder.currentAd.getAdUnitId();
                adManager.reloadInterstitial(context, adUnitId);
            }
            // Same ordering rule as on dismissal: onNextAction runs here only if it was not
            // already called before the show.
            if (!adManager.nextActionBeforeShow) {
                adCallback.onNextAction();
            }
            Dialog dialog = adManager.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        // Throws NullPointerException if the callback is null.
        this.callback.getClass();
        if (this.trackImpressions) {
            AdManager adManager = this.manager;
            long interval = adManager.interstitialIntervalMs;
            // Block further interstitials until the interval has passed.
            if (interval > 1000) {
                adManager.canShowInterstitial = false;
                adManager.intervalHandler.postDelayed(new AdDelayedRunnable(adManager, 8), interval);
            }
        }
    }
}
