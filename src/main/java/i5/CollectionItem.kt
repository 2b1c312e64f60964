package i5

typealias CollectionItem = app.model.CollectionItem
