package app.custom

import android.content.Intent
import app.base.NextActionCallback
import com.solmerel.countryhuman.countryball.maker.ui.custom.CustomActivity
import com.solmerel.countryhuman.countryball.maker.ui.home.HomeActivity
import kotlin.jvm.internal.Ref

/**
 * After the saved character's interstitial: opens the home screen on its collection tab (the
 * extra holds the saved file's path) and leaves the editor. [kind] 0 is the export.
 */
class ResultCallback(
    private val activity: CustomActivity,
    private val result: Ref.ObjectRef<String?>,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : NextActionCallback() {
    override fun run() {
        activity.startActivity(Intent(activity, HomeActivity::class.java).putExtra("intent_key", result.element))
        CustomActivityTask(activity, 1).run()
    }
}
