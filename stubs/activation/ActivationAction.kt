package activation

/**
 * Stands in for the app-events SDK's "activate app" callback: the work that activates the app's
 * event logging once (app.integration.callbacks.RequestHandler implements it).
 */
interface ActivationAction {
    fun activateAppOnce()
}
