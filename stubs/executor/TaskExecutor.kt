package executor

import java.util.concurrent.Executor

/**
 * Stands in for the SDK's merged executors; kind 15 (the only one used) runs the work at once on
 * the calling thread.
 */
class TaskExecutor(kind: Int) : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
