package com.solmerel.countryhuman.countryball.maker.ui.custom

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.custom.ExportLauncherCoroutine
import app.custom.ImageCardAdapter
import app.util.CrashLog
import com.bumptech.glide.c_2
import dialog.LoadingDialog
import kotlin.jvm.internal.Ref

/** "eye" → "Eye". */
fun String.toCapFirstCase(): String = replaceFirstChar { it.uppercase() }

/** Opens the layer panel. */
fun CustomActivity.openDrawer() {
    binding().characterPreview.sgLayer.isVisible = true
}

/** Closes the layer panel. */
fun CustomActivity.closeDrawer() {
    c_2.w(binding().characterPreview.sgLayer)
}

/**
 * Marks [part] as drawn or cleared. A cleared part has no chosen option: index NONE, no path, so a
 * colour pick leaves it empty.
 */
fun CustomActivity.checkPartEnable(part: String, enabled: Boolean) {
    if (enabled) return
    partEnabled[part] = CustomActivity.NONE
    defaultColors[part] = ""
}

/**
 * Redraws [part]'s option ([idPart], or the chosen one when "") in the colour [colors] holds for
 * it. An empty colour is the part's first one, and is written back.
 */
fun colorPartCharacter(activity: CustomActivity, part: String, colors: LinkedHashMap<String, String>, idPart: String) {
    val color = colors[part].orEmpty().ifEmpty { activity.partItems[part]?.firstOrNull().orEmpty() }
    colors[part] = color
    val path = idPart.ifEmpty { activity.defaultColors[part].orEmpty() }
    if (path.isEmpty()) return
    val newPath = CustomActivity.resolvePath(path, color)
    activity.defaultColors[part] = newPath
    CustomActivity.loadPartImage(activity, part, newPath)
}

/**
 * Done: shows the loading dialog and starts the export (the character to a PNG in
 * filesDir/Collection, then the interstitial, then the collection).
 */
fun CustomActivity.saveToCollection() {
    val dialog = LoadingDialog(this)
    dialog.show()
    CrashLog.launch(lifecycleScope, null, ExportLauncherCoroutine(this, Ref.ObjectRef(), dialog), 3)
}

/** Shows [list] as the option row. */
fun ImageCardAdapter.setItems(list: List<String>) = submitList(ArrayList(list))

/** The option row (its items are [paths]). */
val ImageCardAdapter.source: ImageCardAdapter get() = this

/** The options the row shows. */
val ImageCardAdapter.paths: List<String> get() = currentList

/** Highlights the option at [position]. */
fun ImageCardAdapter.setSelectedPosition(position: Int) = selectPosition(position)

/** A copy of the options the row shows: changing it leaves the row as it is. */
val ImageCardAdapter.items: MutableList<String> get() = currentList.toMutableList()
