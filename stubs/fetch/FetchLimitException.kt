package fetch

/** Stands in for the remote-config SDK's "fetch throttled" error. */
class FetchLimitException : Exception()
