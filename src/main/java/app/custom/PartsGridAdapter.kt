package app.custom

/** The editor tasks' name for the category row's adapter. */
typealias PartsGridAdapter = custom.CategoryAdapter
