package download

/** Stands in for an SDK's download source: where a pending download comes from. */
class DownloadSource(val url: String)
