package databinding

/** The editor screen's binding (activity_custom). */
typealias ActivityCustomBinding = app.binding.CharacterEditorBaseBinding
