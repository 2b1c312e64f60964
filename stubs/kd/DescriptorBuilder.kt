package kd

/**
 * Stands in for kotlinx.serialization's ClassSerialDescriptorBuilder: it collects the element
 * names of the descriptor being built.
 */
class DescriptorBuilder {

    internal val elementNames = ArrayList<String>()

    fun element(name: String) {
        elementNames.add(name)
    }
}
