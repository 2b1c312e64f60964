package tracking

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdValue

/**
 * Reports ad revenue and clicks. The analytics service behind them is not part of the app: each
 * report is written to the log under the ad tag, with its values.
 */
object AdEventReporter {
    private const val TAG = "Admob"

    /** [adType]: the kind of ad as the caller numbers it (banner, interstitial, splash, …). */
    @JvmStatic
    fun logPaidEvent(context: Context, adValue: AdValue, adUnitId: String?, adType: Int) {
        Log.d(
            TAG,
            "paid event: unit=$adUnitId type=$adType value=${adValue.valueMicros} " +
                "${adValue.currencyCode} precision=${adValue.precisionType} app=${context.packageName}"
        )
    }

    @JvmStatic
    fun logAdClick(context: Context, adUnitId: String?) {
        Log.d(TAG, "ad click: unit=$adUnitId app=${context.packageName}")
    }
}
