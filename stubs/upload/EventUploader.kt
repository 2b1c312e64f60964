package upload

/**
 * Stands in for the event transport's uploader: it works on the store of pending events and on
 * the client health store (one store may be both).
 */
class EventUploader(val eventStore: Any, val healthStore: Any)
