package bd

import kd.DescriptorBuilder
import kd.g_2
import kd.n_2

/**
 * Stands in for kotlinx.serialization's descriptor builders: `o` is buildSerialDescriptor, which
 * runs [builder] and returns a descriptor of the given name and kind with the elements it added.
 */
object a0_2 {

    @JvmStatic
    fun o(serialName: String, kind: n_2, typeParameters: Array<g_2>, builder: (DescriptorBuilder) -> Unit): g_2 {
        val names = DescriptorBuilder().also(builder).elementNames
        return object : g_2 {
            override val serialName = serialName
            override val kind = kind
            override val elementsCount get() = names.size
            override fun getElementName(index: Int) = names[index]
        }
    }
}
