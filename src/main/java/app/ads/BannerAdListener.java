/*
 * Drives a banner's placeholder swap and its reporting for one of two setups, chosen by which
 * constructor built it. While the banner loads, a shimmer layout stands in for the container. On
 * load the shimmer is stopped and hidden and the container is shown; on failure both are hidden.
 * Clicks go either to the BannerRequest's own manager or to AdEventReporter with the ad unit id.
 * Each load attaches a paid-event listener tagged by kind.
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

import app.integration.callbacks.RequestHandler;
import banner.BannerRequest;
import tracking.AdEventReporter;

public final class BannerAdListener extends AdListener {
    // 0 when built with a BannerRequest, 1 when built with an ad unit id.
    public final int kind;
    public final AdManager manager;
    public final ShimmerFrameLayout shimmerLayout;
    public final FrameLayout container;
    public final AdView adView;
    /**
     * Holds the BannerRequest when kind is 0 and the ad unit id String when kind is 1; the casts
     * in onAdClicked depend on that pairing.
     */
    public final Object extra;

    /**
     * Builds kind 0; bannerRequest may be null, and then a click is only passed to the superclass.
     */
    public BannerAdListener(AdManager adManager, ShimmerFrameLayout shimmerFrameLayout, FrameLayout frameLayout, BannerRequest bannerRequest, AdView adView) {
        this.kind = 0;
        this.manager = adManager;
        this.shimmerLayout = shimmerFrameLayout;
        this.container = frameLayout;
        this.extra = bannerRequest;
        this.adView = adView;
    }

    public BannerAdListener(AdManager adManager, ShimmerFrameLayout shimmerFrameLayout, FrameLayout frameLayout, AdView adView, String adUnitId) {
        this.kind = 1;
        this.manager = adManager;
        this.shimmerLayout = shimmerFrameLayout;
        this.container = frameLayout;
        this.adView = adView;
        this.extra = adUnitId;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
        int kind = this.kind;
        Object extra = this.extra;
        switch (kind) {
            case 0:
                super.onAdClicked();
                BannerRequest bannerRequest = (BannerRequest) extra;
                // A null request skips tracking. Otherwise the click is tracked through the
                // manager, activity and unit id that the request carries, not through this
                // listener's own manager.
                if (bannerRequest != null) {
                    ((AdManager) bannerRequest.manager).trackAdClick((Activity) bannerRequest.activity, (String) bannerRequest.adUnitId);
                    return;
                }
                return;
            default:
                super.onAdClicked();
                AdManager adManager = this.manager;
                // getClass() throws NullPointerException on a null manager before appContext is
                // read.
                adManager.getClass();
                AdEventReporter.logAdClick(adManager.appContext, (String) extra);
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        int kind = this.kind;
        ShimmerFrameLayout shimmer = this.shimmerLayout;
        FrameLayout frameLayout = this.container;
        switch (kind) {
            case 0:
                // Both kinds collapse the container and the shimmer with GONE, so a failed banner
                // takes no layout space; only kind 1 also forwards the error to the superclass.
                shimmer.stopShimmer();
                frameLayout.setVisibility(View.GONE);
                shimmer.setVisibility(View.GONE);
                return;
            default:
                super.onAdFailedToLoad(loadAdError);
                shimmer.stopShimmer();
                frameLayout.setVisibility(View.GONE);
                shimmer.setVisibility(View.GONE);
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdImpression() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                super.onAdImpression();
                return;
            default:
                super.onAdImpression();
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        int kind = this.kind;
        AdView view = this.adView;
        FrameLayout frameLayout = this.container;
        ShimmerFrameLayout shimmer = this.shimmerLayout;
        switch (kind) {
            case 0:
                // The shimmer's animation is stopped before it is hidden, and the container is
                // made visible only once an ad has arrived.
                Log.d("Admob", "Banner adapter class name: " + view.getResponseInfo().getMediationAdapterClassName());
                shimmer.stopShimmer();
                shimmer.setVisibility(View.GONE);
                frameLayout.setVisibility(View.VISIBLE);
                // Paid events go to a RequestHandler built with code 12 and this listener. The
                // kind-1 branch uses code 14, which is the only difference between the two load
                // branches.
                view.setOnPaidEventListener(new RequestHandler(12, this, view));
                return;
            default:
                Log.d("Admob", "Banner adapter class name: " + view.getResponseInfo().getMediationAdapterClassName());
                shimmer.stopShimmer();
                shimmer.setVisibility(View.GONE);
                frameLayout.setVisibility(View.VISIBLE);
                view.setOnPaidEventListener(new RequestHandler(14, this, view));
                return;
        }
    }
}
