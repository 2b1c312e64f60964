package app.home.ui

typealias PopupItemAction = PopupActionLambda
