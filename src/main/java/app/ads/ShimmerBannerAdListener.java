/*
 * Drives a banner that refreshes itself after each impression. A shimmer placeholder is replaced
 * by the content layout on load, and both are hidden on failure. Each impression cancels any
 * reload pending on the manager's bannerHandler and schedules a new BannerReloadTask delayMs
 * later. Clicks are reported with the unit id, and paid events go to a RequestHandler with code
 * 15.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import tracking.AdEventReporter;

import app.integration.callbacks.RequestHandler;

public final class ShimmerBannerAdListener extends AdListener {
    public final AdManager manager;
    public final ShimmerFrameLayout shimmerLayout;
    public final FrameLayout contentLayout;
    public final Activity activity;
    public final String adUnitId;
    /**
     * Milliseconds from an impression to the reload it schedules.
     */
    public final int delayMs;
    public final AdView adView;

    public ShimmerBannerAdListener(AdManager adManager, ShimmerFrameLayout shimmerFrameLayout, FrameLayout frameLayout, Activity activity, String adUnitId, int delayMs, AdView adView) {
        this.manager = adManager;
        this.shimmerLayout = shimmerFrameLayout;
        this.contentLayout = frameLayout;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.delayMs = delayMs;
        this.adView = adView;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
        super.onAdClicked();
        AdManager adManager = this.manager;
        adManager.getClass();
        AdEventReporter.logAdClick(adManager.appContext, this.adUnitId);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        this.shimmerLayout.stopShimmer();
        this.contentLayout.setVisibility(View.GONE);
        this.shimmerLayout.setVisibility(View.GONE);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdImpression() {
        super.onAdImpression();
        AdManager adManager = this.manager;
        Runnable runnable = adManager.bannerReloadRunnable;
        if (runnable != null) {
            // Cancelling before posting keeps reloads from stacking: with delayMs 30000,
            // impressions at 0 s and 10 s leave a single reload due at 40 s.
            adManager.bannerHandler.removeCallbacks(runnable);
        }
        Log.e("Admob", "onAdImpression run");
        // Replace any pending reload with a fresh one after the configured delay.
        BannerReloadTask reloadTask = new BannerReloadTask(this);
        // Stored on the manager so the next impression from any listener sharing it can cancel it.
        adManager.bannerReloadRunnable = reloadTask;
        adManager.bannerHandler.postDelayed(reloadTask, this.delayMs);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        // The response info is read here only for the log line.
        Log.d("Admob", "Banner adapter class name: " + this.adView.getResponseInfo().getMediationAdapterClassName());
        this.shimmerLayout.stopShimmer();
        this.shimmerLayout.setVisibility(View.GONE);
        this.contentLayout.setVisibility(View.VISIBLE);
        this.adView.setOnPaidEventListener(new RequestHandler(15, this, this.adView));
    }
}
