/*
 * Builds the home screen's list adapters on demand. Invoking a factory with kind 0 gives a
 * CharacterAdapter, and any other kind gives a CollectionAdapter that starts in
 * HomeActivity.SELECTION_NONE. Each call creates a new adapter with its own AsyncDifferConfig.
 */
package app.home.ui

import androidx.recyclerview.widget.AsyncDifferConfig
import app.custom.ItemDiffCallback
import app.model.CharacterItem
import app.model.CollectionItem
import com.solmerel.countryhuman.countryball.maker.ui.home.HomeActivity

class AdapterFactory(val kind: Int) :
    () -> Any {

    /**
     * The return type is Any, so callers must cast the result to the adapter they expect.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            CharacterAdapter(AsyncDifferConfig.Builder(ItemDiffCallback<CharacterItem>(3)).build())
        }

        else -> {
            val adapter = CollectionAdapter(AsyncDifferConfig.Builder(ItemDiffCallback<CollectionItem>(4)).build())
            // The mode is set on the new adapter before any row binds, so the first rows show only
            // the more button.
            adapter.selectionMode = HomeActivity.SELECTION_NONE
            adapter
        }
    }
    companion object {
        @JvmField
        val CHARACTER_FACTORY = AdapterFactory(0)
        @JvmField
        val COLLECTION_FACTORY = AdapterFactory(1)
    }
}
