package app.base

/**
 * An ad callback whose whole job is one action, run when the ad flow continues.
 */
open class NextActionCallback : app.ads.AdCallback() {

    open fun run() {
    }

    override fun onNextAction() = run()
}
