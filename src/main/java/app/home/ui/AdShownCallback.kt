package app.home.ui

import android.content.Intent
import app.ads.AdCallback
import com.solmerel.countryhuman.countryball.maker.ui.custom.CustomActivity
import com.solmerel.countryhuman.countryball.maker.ui.home.HomeActivity
import storage.CharacterCache

/**
 * After the interstitial of a character tap: opens the editor on the asset pack at [position]
 * (the packs are cached in the order of the tiles).
 */
class AdShownCallback(val activity: HomeActivity, val position: Int) : AdCallback() {

    override fun onNextAction() {
        activity.startActivity(
            Intent(activity, CustomActivity::class.java)
                .putExtra("intent_key", CharacterCache.items[position].name)
        )
    }
}
