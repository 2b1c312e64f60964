package app.media

import app.model.CollectionItem

/**
 * Matches the entries of one saved image. Kind 0 serves the single delete, 1 the delete of the
 * selection; both match on the path.
 */
class PathRemovalFilter(val path: String, @Suppress("UNUSED_PARAMETER") kind: Int) : (CollectionItem) -> Boolean {

    override fun invoke(item: CollectionItem): Boolean = item.path == path
}
