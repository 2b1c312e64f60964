package v0

import kd.DescriptorBuilder
import md.c0_2

/**
 * Stands in for kotlinx.serialization's merged builder lambdas; kind 16 (the only one used) adds
 * one element per value of [serializer]'s enum.
 */
class u_2(private val serializer: c0_2<*>, kind: Int) : (DescriptorBuilder) -> Unit {
    override fun invoke(builder: DescriptorBuilder) {
        serializer.c.forEach { builder.element(it.name) }
    }
}
