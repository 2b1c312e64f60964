package config

import android.content.SharedPreferences

/**
 * Stands in for the remote-config SDK's fetch handler: its [metadata] keeps the fetch status in
 * [SharedPreferences], written under the metadata's lock.
 */
class FetchHandler(preferences: SharedPreferences) {

    val metadata = Metadata(preferences)

    class Metadata(val preferences: SharedPreferences) {
        val lock = Any()
    }
}
