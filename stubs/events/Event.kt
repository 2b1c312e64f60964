package events

/** Stands in for an SDK's event (type only for its callers): an event by name. */
class Event(val name: String)
