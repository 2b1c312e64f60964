package app.model

/**
 * One saved image of the collection, by its absolute path; [selected] marks it in selection mode.
 */
data class CollectionItem(val path: String, val selected: Boolean = false)
