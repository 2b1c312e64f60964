package storage

import model.AssetPack

/**
 * The asset packs, loaded once per process; the home screen and the editor share them.
 */
object CharacterCache {
    val items = mutableListOf<AssetPack>()
}
