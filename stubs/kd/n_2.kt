package kd

/** Stands in for kotlinx.serialization's SerialKind; [d] is ENUM. */
class n_2 private constructor() {
    companion object {
        @JvmField
        val d = n_2()
    }
}
