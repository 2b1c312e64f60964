package androidx.activity

import android.content.Context
import com.facebook.v_2

/**
 * Stands in for the app-events SDK's activation work (kind 19 of its merged runnables): it
 * publishes the install for [appId], i.e. stores the ping time "<appId>ping" in the SDK's
 * preferences "com.facebook.sdk.attributionTracking" (no network here).
 */
class d_2(private val appId: String, kind: Int) : Runnable {

    override fun run() {
        v_2.applicationContext.getSharedPreferences("com.facebook.sdk.attributionTracking", Context.MODE_PRIVATE)
            .edit().putLong(appId + "ping", System.currentTimeMillis()).apply()
    }
}
