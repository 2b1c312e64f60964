package com.solmerel.countryhuman.countryball.maker.ui.custom

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.custom.ExportLauncherCoroutine
import app.custom.ImageCardAdapter
import dialog.LoadingDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/** "eye" → "Eye". */
fun String.toCapFirstCase(): String = replaceFirstChar { it.uppercase() }

/** Opens the layer panel. */
fun CustomActivity.openDrawer() {
    binding().characterPreview.sgLayer.isVisible = true
}

/** Closes the layer panel. */
fun CustomActivity.closeDrawer() {
    binding().characterPreview.sgLayer.isVisible = false
}

/**
 * With [enabled] false (the clear icon, its one caller) [part] has no chosen option any more:
 * index NONE, no path, so a colour pick leaves it empty.
 */
fun CustomActivity.checkPartEnable(part: String, enabled: Boolean) {
    if (enabled) return
    partEnabled[part] = CustomActivity.NONE
    defaultColors[part] = ""
}

/**
 * Gives [part] its colour back in [colors]: an empty one becomes the part's first colour. Its one
 * caller, the reset, has already drawn the parts and cleared their chosen options, so nothing is
 * redrawn ([idPart] is always "").
 */
fun colorPartCharacter(
    activity: CustomActivity,
    part: String,
    colors: LinkedHashMap<String, String>,
    @Suppress("UNUSED_PARAMETER") idPart: String
) {
    colors[part] = colors[part].orEmpty().ifEmpty { activity.partColors[part]?.firstOrNull().orEmpty() }
}

/**
 * Done: shows the loading dialog and starts the export (the character to a PNG in
 * filesDir/Collection, then the interstitial, then the collection).
 */
fun CustomActivity.saveToCollection() {
    val dialog = LoadingDialog(this)
    dialog.show()
    lifecycleScope.launch(block = ExportLauncherCoroutine(this, Ref.ObjectRef(), dialog))
}

/** Shows [list] as the option row. */
fun ImageCardAdapter.setItems(list: List<String>) = submitList(ArrayList(list))
