package tasks

import app.ads.AdManager

/** Posted after a shown interstitial (kind 8): once the interval has passed, interstitials may show again. */
class AdDelayedRunnable(private val manager: AdManager, @Suppress("UNUSED_PARAMETER") kind: Int) : Runnable {
    override fun run() {
        manager.canShowInterstitial = true
    }
}
