package app.base

/**
 * An ad callback whose whole job is one action, run when the ad flow continues.
 */
open class SetupHelper : callback.SetupHelper() {

    open fun run() {
    }

    override fun onNextAction() = run()
}
