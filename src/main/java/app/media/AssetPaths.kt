package app.media

/**
 * The app's asset addresses.
 */
object AssetPaths {

    /** The address Glide loads an asset from: "Data/p/c/1.png" → "file:///android_asset/Data/p/c/1.png". */
    @JvmStatic
    fun assetUri(path: String): String = "file:///android_asset/$path"
}
