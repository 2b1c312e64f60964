package kd

/** Stands in for kotlinx.serialization's SerialKind; [d] is ENUM. */
class n_2 private constructor(private val name: String) {

    override fun toString(): String = name

    companion object {
        @JvmField
        val d = n_2("ENUM")
    }
}
