package util

typealias DialogParams = storage.DialogParams
