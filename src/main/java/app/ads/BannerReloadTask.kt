package app.ads

/**
 * The app's banner reload task, queued by [ShimmerBannerAdListener] after an impression:
 * loads a new banner into the same slot while ads are enabled and the screen is still there.
 */
class BannerReloadTask(private val listener: ShimmerBannerAdListener) : Runnable {
    override fun run() {
        if (listener.manager.enabled && !listener.activity.isDestroyed) {
            listener.manager.showCollapsibleBanner(listener.activity, listener.adUnitId, listener.delayMs)
        }
    }
}
