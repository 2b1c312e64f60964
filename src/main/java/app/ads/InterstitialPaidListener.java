/*
 * Forwards each paid event of one interstitial to AdEventReporter with the context, the revenue
 * value, the ad's unit id and a numeric type chosen by kind, and logs the value in micros.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import tracking.AdEventReporter;

public final class InterstitialPaidListener implements OnPaidEventListener {
    // 0 reports as a loaded interstitial (type 1), otherwise as a fetched one (type 2).
    public final int kind;
    public final Context context;
    public final InterstitialAd interstitialAd;

    public InterstitialPaidListener(Context context, InterstitialAd interstitialAd, int kind) {
        this.kind = kind;
        this.context = context;
        this.interstitialAd = interstitialAd;
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        int kind = this.kind;
        InterstitialAd interstitialAd = this.interstitialAd;
        Context context = this.context;
        // Any kind other than 0 falls to the default branch; InterstitialLoadCallback passes 8, so
        // its ads report type 2. Apart from the type, the branches differ only in the log text.
        switch (kind) {
            case 0:
                Log.d("Admob", "OnPaidEvent loadInterstitialAds:" + adValue.getValueMicros());
                AdEventReporter.logPaidEvent(context, adValue, interstitialAd.getAdUnitId(), 1);
                return;
            default:
                Log.d("Admob", "OnPaidEvent getInterstitalAds:" + adValue.getValueMicros());
                AdEventReporter.logPaidEvent(context, adValue, interstitialAd.getAdUnitId(), 2);
                return;
        }
    }
}
