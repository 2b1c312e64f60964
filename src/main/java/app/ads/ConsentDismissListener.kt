package app.ads

import android.util.Log
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

/** The consent step is over (form closed, none needed, or an error): load the splash ad. */
class ConsentDismissListener(
    @Suppress("UNUSED_PARAMETER") consentManager: ConsentManager,
    private val splashAdLoader: SplashAdLoader
) : ConsentForm.OnConsentFormDismissedListener {

    override fun onConsentFormDismissed(formError: FormError?) {
        if (formError != null) Log.w("Admob", "consent: ${formError.message}")
        splashAdLoader.loadSplashAd(true)
    }
}
