package qd

import java.security.cert.Certificate

/** Stands in for the HTTP client's TLS handshake: `a()` is the peer's certificates. */
class x_2(private val peerCertificates: List<Certificate>) {
    fun a(): List<Certificate> = peerCertificates
}
