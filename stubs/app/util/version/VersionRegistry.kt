package app.util.version

/**
 * Stands in for the SDK-extension lookup behind BuildVersion: the SDK levels BuildVersion knows,
 * registered when it is first used.
 */
object VersionRegistry {

    private val registered = LinkedHashSet<Int>()

    /** The registered levels, in order. */
    val levels: Set<Int>
        get() = synchronized(registered) { registered.toSet() }

    fun register(level: Int) {
        synchronized(registered) { registered.add(level) }
    }
}
