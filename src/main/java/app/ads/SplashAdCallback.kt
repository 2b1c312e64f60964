package app.ads

import android.content.Context
import com.google.android.gms.ads.interstitial.InterstitialAd

/** A splash interstitial and the context it was loaded with, as its paid events report them. */
class SplashAdCallback(val context: Context, val ad: InterstitialAd)
