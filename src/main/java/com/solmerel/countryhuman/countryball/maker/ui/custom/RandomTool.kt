package com.solmerel.countryhuman.countryball.maker.ui.custom

import app.custom.CustomActivityTask

/**
 * The editor's whole-character tools. They work on the editor opened last, which sets [editor]
 * when it starts.
 */
object RandomTool {
    lateinit var editor: CustomActivity

    /** The background colour done sets (white) before saving; the capture does not read it. */
    var bgColor = "#ffffff"

    /** The part the editor shows. */
    val selectedPart: String get() = editor.selectedPart

    /** Every part gets a random option, and a random colour where it has colours. */
    fun randomPart(activity: CustomActivity) = CustomActivityTask(activity, 2).run()

    /** Back to the start: only the body, on its first option. */
    fun setUpAnimCharacter() = CustomActivityTask(editor, 0).run()
}
