package app.tasks

/**
 * Stands in for the SDK's merged runnables; kind 18 (the only one used) runs the task at [index]
 * of [items] (nothing when there is no index).
 */
class IndexedTask(kind: Int, private val index: Int?, private val items: List<*>) : Runnable {
    override fun run() {
        if (index != null) {
            (items[index] as Runnable).run()
        }
    }
}
