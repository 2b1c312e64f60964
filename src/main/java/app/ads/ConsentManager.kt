package app.ads

import android.app.Activity
import app.integration.callbacks.RequestHandler
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/**
 * Asks UMP for the user's consent on [activity]. Once UMP has answered (and its form, if one was
 * required, is closed) the splash ad is loaded; if consent could not be checked, it is loaded all
 * the same.
 */
class ConsentManager(val activity: Activity) {

    fun requestConsent(splashAdLoader: SplashAdLoader) {
        UserMessagingPlatform.getConsentInformation(activity).requestConsentInfoUpdate(
            activity,
            ConsentRequestParameters.Builder().build(),
            RequestHandler(CONSENT_KIND, this, splashAdLoader)
        ) { error -> ConsentDismissListener(this, splashAdLoader).onConsentFormDismissed(error) }
    }

    companion object {
        /** RequestHandler's consent kind (its onConsentInfoUpdateSuccess reads no kind). */
        const val CONSENT_KIND = 16
    }
}
