package model

/**
 * One character pack from assets/Data: its folder name and its part categories.
 */
data class AssetPack(val name: String, val parts: List<AssetCategory>)

/** One part type (body, eye, …) and its colour variants. */
data class AssetCategory(val type: String, val colors: List<AssetVariant>)

/**
 * The images of one colour folder, or of the category folder itself when [color] is "".
 */
data class AssetVariant(val color: String, val images: List<String>)
