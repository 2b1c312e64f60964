package receiver

/** Stands in for a library's receiver: it is handed a state when the work completes. */
fun interface Receiver {
    fun receive(state: Any?)
}
