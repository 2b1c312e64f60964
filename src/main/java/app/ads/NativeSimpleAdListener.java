/*
 * Handles click and failure events for a native ad request. Clicks are reported to AdEventReporter
 * with the stored context and unit id; a failed load logs the message and empties the container.
 */
package app.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import tracking.AdEventReporter;

public final class NativeSimpleAdListener extends AdListener {
    public final AdManager manager;
    public final FrameLayout container;
    public final Context context;
    public final String adUnitId;

    public NativeSimpleAdListener(AdManager adManager, FrameLayout frameLayout, Context context, String adUnitId) {
        this.manager = adManager;
        this.container = frameLayout;
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
        super.onAdClicked();
        // getClass() throws NullPointerException if the manager is null, before any reporting.
        this.manager.getClass();
        AdEventReporter.logAdClick(this.context, this.adUnitId);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("Admob", "NativeAd onAdFailedToLoad: " + loadAdError.getMessage());
        // Removing all views also clears any earlier ad left in the container.
        this.container.removeAllViews();
    }
}
