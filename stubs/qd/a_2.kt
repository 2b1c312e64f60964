package qd

import java.net.URI

/**
 * Stands in for the HTTP client's address: [i] is its URL, whose `d` is the host.
 */
class a_2(url: String) {

    @JvmField
    val i = Url(URI(url).host)

    class Url(@JvmField val d: String)
}
