package app.custom

import app.media.AssetPaths
import kotlin.jvm.internal.Lambda

/**
 * A tap on the option card at [position]: the clear icon clears the part, the random icon picks
 * another option, any other card is chosen and highlighted. [kind] 2 is the option row.
 */
class ItemClickAction(
    private val adapter: ImageCardAdapter,
    private val position: Int,
    private val source: String,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (source) {
            AssetPaths.assetUri("ic_clear.webp") -> adapter.onRefresh?.invoke()
            AssetPaths.assetUri("ic_random_2.webp") -> adapter.onItemSelected?.invoke(adapter.selectedPosition)
            else -> {
                adapter.onItemClick?.invoke(source, position)
                adapter.selectPosition(position)
            }
        }
    }
}
