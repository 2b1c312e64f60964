package app.ads

/**
 * The app's banner reload task (kind 23), queued by [ShimmerBannerAdListener] after an impression:
 * loads a new banner into the same slot while ads are enabled and the screen is still there.
 */
class BannerReloadTask(private val target: Any, @Suppress("UNUSED_PARAMETER") kind: Int) : Runnable {
    override fun run() {
        val listener = target as ShimmerBannerAdListener
        if (listener.manager.enabled && !listener.activity.isDestroyed) {
            listener.manager.showCollapsibleBanner(listener.activity, listener.adUnitId, listener.delayMs)
        }
    }
}
