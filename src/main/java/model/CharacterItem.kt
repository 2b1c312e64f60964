package model

typealias CharacterItem = app.model.CharacterItem
