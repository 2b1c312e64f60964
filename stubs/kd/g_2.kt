package kd

/**
 * Stands in for kotlinx.serialization's SerialDescriptor: a serial name, a kind and the names of
 * its elements.
 */
interface g_2 {
    val serialName: String
    val kind: n_2
    val elementsCount: Int
    fun getElementName(index: Int): String
}
