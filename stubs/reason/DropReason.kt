package reason

/** Stands in for the event transport's reasons for dropping events, with their stored numbers. */
enum class DropReason(val number: Int) {
    INVALID_PAYLOD(5)
}
