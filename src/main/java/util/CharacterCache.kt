package util

/** The editor's name for the pack cache. */
typealias CharacterCache = storage.CharacterCache
