package appevents

/**
 * Stands in for the app-events SDK's activation guard: [started] is set once the activation work
 * has been posted, so it is posted only once; the crash shield keys on the guard (the object and
 * its class).
 */
object ActivationGuard {
    @JvmStatic
    var started: Boolean = false
}
