package app.model

/**
 * One tile of the home grid: the character's picture and the colour of its start button.
 */
data class CharacterItem(val imageRes: Int, val colorRes: Int)
