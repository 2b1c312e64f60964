package events

/** Stands in for an SDK's event sink: it is handed events one by one. */
fun interface EventSink {
    fun forward(event: Event)
}
