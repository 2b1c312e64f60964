package helper

import app.custom.CustomActivityTask
import com.solmerel.countryhuman.countryball.maker.ui.custom.CustomActivity
import storage.AppPreferences

/**
 * What the editor does on system back.
 */
object SetupHelper {

    /**
     * Leaves the editor the way its ad flow does (ads back on, then finish). The edit is kept
     * nowhere: saving to the collection is the done button's job, and no preference holds editor
     * state, so [prefs] is left as it is.
     */
    fun save(activity: CustomActivity, @Suppress("UNUSED_PARAMETER") prefs: AppPreferences) {
        CustomActivityTask(activity, 1).run()
    }
}
