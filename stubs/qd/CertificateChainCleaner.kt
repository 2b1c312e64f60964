package qd

import java.security.cert.Certificate
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Stands in for the HTTP client's certificate chain cleaner: `c` keeps, from a server's chain,
 * only the certificates that lead from its first one, each signed by the next, to one of
 * [trustRoots] (the root ends the chain); SSLPeerUnverifiedException when no trusted root is
 * reached.
 */
class CertificateChainCleaner(private val trustRoots: List<X509Certificate>) {

    fun c(hostname: String, chain: List<Certificate>): List<Certificate> {
        val rest = chain.drop(1).map { it as X509Certificate }.toMutableList()
        val result = mutableListOf(chain[0] as X509Certificate)
        while (true) {
            val last = result.last()
            val root = trustRoots.firstOrNull { signs(it, last) }
            if (root != null) {
                if (root != last) {
                    result.add(root)
                }
                return result
            }
            val signer = rest.firstOrNull { signs(it, last) }
                ?: throw SSLPeerUnverifiedException("No trusted certificate for $hostname signed ${last.subjectX500Principal}")
            rest.remove(signer)
            result.add(signer)
        }
    }

    private fun signs(signer: X509Certificate, cert: X509Certificate): Boolean =
        cert.issuerX500Principal == signer.subjectX500Principal &&
            runCatching { cert.verify(signer.publicKey) }.isSuccess
}
