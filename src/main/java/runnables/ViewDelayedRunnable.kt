package runnables

import app.ads.AdManager
import com.google.android.gms.ads.nativead.NativeAdView

/** Posted a second after a native ad is bound (kind 20): lays its media view out again once the media has arrived. */
class ViewDelayedRunnable(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") manager: AdManager,
    private val adView: NativeAdView
) : Runnable {
    override fun run() {
        adView.mediaView?.requestLayout()
    }
}
