package com.solmerel.countryhuman.countryball.maker.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import app.home.ui.HomeActionLambda
import app.model.CollectionItem
import com.solmerel.countryhuman.countryball.maker.ui.home.HomeActivity
import java.io.File

/**
 * The saved collection of the home screen. One list, read as [collection] and, as a copy, [items].
 */
class HomeViewModel : ViewModel() {
    private val list = ArrayList<CollectionItem>()

    val collection: MutableList<CollectionItem> get() = list

    /** A copy of the list; assigning replaces the whole list. */
    var items: List<CollectionItem>
        get() = ArrayList(list)
        set(value) {
            val copy = ArrayList(value)
            list.clear()
            list.addAll(copy)
        }

    /** Lists the PNGs the editor saved in filesDir/Collection, newest first, none selected. */
    fun loadCollection(context: Context) {
        val files = File(context.filesDir, "Collection").listFiles { f -> f.extension == "png" }
        items = files.orEmpty().sortedByDescending { it.lastModified() }.map { CollectionItem(it.absolutePath) }
    }

    fun isAllSelected(): Boolean = list.isNotEmpty() && list.all { it.selected }

    fun selectAll() {
        list.replaceAll { it.copy(selected = true) }
    }

    fun clearSelection() {
        list.replaceAll { it.copy(selected = false) }
    }

    /** All selected → none; otherwise all. */
    fun toggleSelectAll() {
        if (isAllSelected()) clearSelection() else selectAll()
    }

    fun getSelectedPaths(): ArrayList<String> = list.filter { it.selected }.mapTo(ArrayList()) { it.path }

    fun exportSelectionToDownload(activity: HomeActivity) = HomeActionLambda(activity, 7).invoke()

    fun exportSelectionToShare(activity: HomeActivity) = HomeActionLambda(activity, 8).invoke()
}
