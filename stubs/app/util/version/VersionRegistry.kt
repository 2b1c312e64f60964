package app.util.version

/**
 * Stands in for the SDK-extension lookup behind BuildVersion: the SDK levels BuildVersion knows,
 * registered when it is first used.
 */
object VersionRegistry {

    /** The registered levels, in order. */
    val levels = LinkedHashSet<Int>()

    fun register(level: Int) {
        levels.add(level)
    }
}
