package app.util.version

import android.os.Build
import java.util.Locale

/**
 * A utility that helps handling [Build.VERSION_CODES] in a unified way.
 */
object BuildVersion {
    @JvmField
    val BASE_VALUE = 0

    /**
     * This runs once, on first access to the object.
     */
    init {
        // register the known SDK levels
        fun registerKnown() {
            val registry = VersionRegistry
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                registry.register(Build.VERSION_CODES.R)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                registry.register(Build.VERSION_CODES.S)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                registry.register(Build.VERSION_CODES.TIRAMISU)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                registry.register(1000000)
            }
        }
        registerKnown()
    }

    /**
     * Checks if current the development codename is at least a specific codename
     *
     * @param minCodename target codename
     * @param currentCodename current development codename
     */
    @JvmStatic
    fun isCodenameAtLeast(minCodename: String?, currentCodename: String) =
        if ("REL" == currentCodename) {
            // "REL" marks a release build, which never counts as a later preview codename.
            false
        } else {
            // Compares uppercased codenames as strings, so "TIRAMISU" >= "S" is true and "R" >=
            // "S" is false. A null minCodename throws here.
            currentCodename.uppercase(Locale.ROOT) >= minCodename!!.uppercase(Locale.ROOT)
        }

    /**
     * Checks if current OS is at least android 12
     */
    @JvmStatic
    fun isAtLeastAndroid12(): Boolean {
        // A device on R counts as Android 12 only when it runs a preview whose codename sorts at
        // or after "S".
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            true
        } else Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && isCodenameAtLeast(
            "S",
            Build.VERSION.CODENAME
        )
    }

}
