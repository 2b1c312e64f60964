package listeners

import android.content.Context
import app.ads.InterstitialPaidListener
import app.ads.AdCallback
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd

/** The splash interstitial's paid listener: InterstitialPaidListener under the name the load callback uses. */
class PaidEventListener(context: Context, ad: InterstitialAd, callback: AdCallback?, kind: Int) :
    OnPaidEventListener by InterstitialPaidListener(context, ad, kind)
