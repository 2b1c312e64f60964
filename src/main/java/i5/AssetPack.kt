package i5

/**
 * One character pack from assets/Data: its folder name and its part categories. The editor reads
 * the categories as [parts].
 */
data class AssetPack(val name: String, val categories: List<AssetCategory>) {
    val parts: List<AssetCategory> get() = categories
}

/** One part type (body, eye, …) and its colour variants; the editor reads them as [type] and [colors]. */
data class AssetCategory(val name: String, val variants: List<AssetVariant>) {
    val type: String get() = name
    val colors: List<AssetVariant> get() = variants
}

/**
 * The images of one colour folder, or of the category folder itself when [name] is "". The
 * editor reads them as [color] and [images].
 */
data class AssetVariant(val name: String, val uris: List<String>) {
    val color: String get() = name
    val images: List<String> get() = uris
}
