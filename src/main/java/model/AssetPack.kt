package model

/** The editor's name for the asset pack model. */
typealias AssetPack = i5.AssetPack
