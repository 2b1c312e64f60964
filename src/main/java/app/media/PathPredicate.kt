package app.media

import app.model.CollectionItem
import java.util.function.Predicate

/**
 * [filter] as the Predicate that removeIf takes (kind as in [PathRemovalFilter]).
 */
class PathPredicate(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    val filter: (CollectionItem) -> Boolean
) : Predicate<CollectionItem> {

    override fun test(item: CollectionItem): Boolean = filter(item)
}
