package md

import kd.g_2
import kd.n_2

/**
 * Stands in for kotlinx.serialization's enum descriptor: [elementsCount] elements, named one by
 * one with `k` (the element's name and whether it is optional).
 */
class b0_2(override val serialName: String, override val elementsCount: Int) : g_2 {

    private val names = ArrayList<String>(elementsCount)

    override val kind: n_2 get() = n_2.d

    fun k(name: String, isOptional: Boolean) {
        names.add(name)
    }

    override fun getElementName(index: Int): String = names[index]
}
