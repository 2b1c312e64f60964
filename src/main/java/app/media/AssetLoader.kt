/*
 * Walks the APK assets under Data three levels deep and fills folders with one AssetPack per
 * top-level folder, one AssetCategory per subfolder and AssetVariant lists of URIs built by
 * AssetPaths.assetUri. loadAssetTree appends to folders and does not clear it, so each call adds a
 * full set of packs after any already there.
 */
package app.media

import android.content.Context
import model.AssetCategory
import model.AssetPack
import model.AssetVariant

class AssetLoader{
    /**
     * Stays empty until loadAssetTree runs, and also stays empty when Data has no entries.
     */
    val folders = mutableListOf<AssetPack>()

    fun loadAssetTree(context: Context) {
        //Folder
        val rootItems = context.assets.list("Data")
        // A null or empty listing of Data skips all work. When it is not empty, Data is listed a
        // second time below instead of reusing rootItems.
        if (rootItems != null && rootItems.isNotEmpty()) {
            context.assets.list("Data")?.forEach { folderName ->
                val categories = mutableListOf<AssetCategory>()

                // Example: folder "Pack" gives categoryPath "Data/Pack", and its subfolder "Hat"
                // then gives variantPath "Data/Pack/Hat".
                val categoryPath = "Data/$folderName"
                //Subfolder
                context.assets.list(categoryPath)?.forEach { subFolderName ->
                    val variants = mutableListOf<AssetVariant>()

                    val variantPath = "$categoryPath/$subFolderName"
                    val files = context.assets.list(variantPath)

                    // Images lying directly in the subfolder form one unnamed variant,
                    // otherwise every entry is a variant folder of its own
                    if (files != null && (files[0].endsWith(".png") || files[0].endsWith(".webp"))) {

                        // Only the first entry is checked, so once it ends in .png or .webp, every
                        // entry in the subfolder becomes an image URI in this single variant,
                        // whatever its extension.
                        val uris = files.map {
                            AssetPaths.assetUri("$variantPath/$it")
                        }

                        variants.add(
                            AssetVariant(
                                color = "",
                                images = uris
                            )
                        )

                    } else {

                        // Each entry is listed as a folder of its own. The entry's name becomes
                        // the variant's color and its listing becomes the images.
                        files?.forEach { variantName ->

                            val imagePath = "$variantPath/$variantName"
                            val imageFiles = context.assets.list(imagePath)

                            // A null listing drops that variant. An empty listing still adds a
                            // variant with an empty image list.
                            if (imageFiles != null) {
                                val uris = imageFiles.map {
                                    AssetPaths.assetUri("$imagePath/$it")
                                }

                                variants.add(
                                    AssetVariant(
                                        color = variantName,
                                        images = uris
                                    )
                                )
                            }
                        }
                    }

                    // Every subfolder adds a category, even one that produced no variants.
                    categories.add(
                        AssetCategory(
                            type = subFolderName,
                            colors = variants
                        )
                    )
                }

                // A pack is added only after all of its subfolders are read, so folders follows
                // the listing order of Data.
                folders.add(
                    AssetPack(
                        name = folderName,
                        parts = categories
                    )
                )
            }
        }
    }
}
