package u8

/**
 * Stands in for Play's `ReviewInfo`, the opaque review info a review-info task yields; its one
 * implementation is [c_2].
 */
abstract class b_2
