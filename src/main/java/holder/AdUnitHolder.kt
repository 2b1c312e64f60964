package holder

import com.google.android.gms.ads.interstitial.InterstitialAd

/** The interstitial kept ready by AdManager, and whether it is still unused. */
object AdUnitHolder {
    @JvmField
    var currentAd: InterstitialAd? = null

    @JvmField
    var adReady = false
}
