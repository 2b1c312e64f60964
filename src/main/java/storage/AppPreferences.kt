package storage

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's preferences, handed to the dialogs and helpers that read or write them.
 */
class AppPreferences(context: Context) {
    val preferences: SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }
}
