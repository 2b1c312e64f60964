package com.facebook

import android.content.Context
import android.content.SharedPreferences

/**
 * Stands in for the SDK's user settings manager: [a] is the manager, whose `d()` loads the user
 * settings store (the app's preferences "com.facebook.sdk.USER_SETTINGS"); [g] is the setting
 * "auto log app events", on unless the store says otherwise.
 */
class t0_2 private constructor() {

    @Volatile
    private var store: SharedPreferences? = null

    fun d() {
        store = v_2.applicationContext.getSharedPreferences(USER_SETTINGS, Context.MODE_PRIVATE)
    }

    /** One boolean user setting; `a()` reads it from the loaded store. */
    class Setting(private val key: String, private val defaultValue: Boolean) {
        fun a(): Boolean = a.store?.getBoolean(key, defaultValue) ?: defaultValue
    }

    companion object {
        private const val USER_SETTINGS = "com.facebook.sdk.USER_SETTINGS"

        @JvmField
        val a = t0_2()

        @JvmField
        val g = Setting("com.facebook.sdk.AutoLogAppEventsEnabled", true)
    }
}
