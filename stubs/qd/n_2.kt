package qd

/**
 * Stands in for the HTTP client's certificate pinner: [b] is its certificate chain cleaner, if
 * it has one.
 */
class n_2(@JvmField val b: CertificateChainCleaner?)
