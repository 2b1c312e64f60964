package storage

import i5.AssetPack

/**
 * The asset packs, loaded once per process; the home screen and the editor share them.
 */
object CharacterCache {
    val items = mutableListOf<AssetPack>()

    /** The editor's name for [items]. */
    val characters: MutableList<AssetPack> get() = items
}
