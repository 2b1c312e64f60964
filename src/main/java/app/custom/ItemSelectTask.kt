package app.custom

import android.content.Intent
import app.ads.AdCallback
import com.solmerel.countryhuman.countryball.maker.ui.home.HomeActivity
import com.solmerel.countryhuman.countryball.maker.ui.image.ImageActivity

/**
 * After the interstitial of a row tap: opens the saved image at [path] in its own screen (kind 1,
 * the only kind used).
 */
class ItemSelectTask(
    val activity: HomeActivity,
    val path: String,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : AdCallback() {

    override fun onNextAction() {
        activity.startActivity(Intent(activity, ImageActivity::class.java).putExtra("intent_key", path))
    }
}
