package event

/**
 * Posted on EventBus to delete the saved image at [file]; the home screen removes it.
 */
data class DeleteEvent(val file: String)
