package binding

/** The collection row's "more" popup (popup_more): the delete / download / share button row. */
typealias PopupMoreBinding = app.binding.ButtonRowBaseBinding
