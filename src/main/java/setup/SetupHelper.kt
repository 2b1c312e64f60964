package setup

import android.app.Activity
import app.util.StoragePermissions
import storage.AppPreferences

/**
 * First-start setup of the home screen.
 */
object SetupHelper {

    /**
     * On the first start only, asks for the storage permission the editor and the downloads need
     * (the answer arrives in the screen's permission result, code 1). SHAREDPREF_SETUP_DONE
     * remembers that it was asked.
     */
    fun setup(activity: Activity, params: AppPreferences) {
        if (params.preferences.getBoolean("SHAREDPREF_SETUP_DONE", false)) return
        params.preferences.edit().putBoolean("SHAREDPREF_SETUP_DONE", true).apply()
        if (!StoragePermissions.hasStoragePermission(activity)) {
            StoragePermissions.requestStoragePermission(activity)
        }
    }
}
