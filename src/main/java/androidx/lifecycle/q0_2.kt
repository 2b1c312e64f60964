package androidx.lifecycle

/**
 * The app's asset addresses (the name is the one its callers use).
 */
object q0_2 {

    /** The address Glide loads an asset from: "Data/p/c/1.png" → "file:///android_asset/Data/p/c/1.png". */
    @JvmStatic
    fun m(path: String): String = "file:///android_asset/$path"
}
