/*
 * Wraps two executor services in SerialExecutor instances: background and lightweight are both
 * built on the background service, while blocking uses its own. The companion holds one shared
 * ThreadAssertions instance. It also passes a name-prefix check and a message to
 * ThreadAssertions.assertThread to assert that the caller runs on a background-named thread.
 */
package app.threading

import com.google.android.gms.tasks.Tasks
import java.util.concurrent.ExecutorService

class TaskExecutors(
    backgroundExecutorService: ExecutorService,
    blockingExecutorService: ExecutorService
) {

    companion object {
        @JvmField
        val threadChecks = ThreadAssertions()

        @JvmStatic
        fun assertBackgroundThread() {
            ThreadAssertions.assertThread(
                { Thread.currentThread().name.startsWith("Firebase Background Thread #") },
                { "Must be called on a background thread, was called on ${Thread.currentThread().name}." }
            )
        }
    }

    val backgroundExecutor: SerialExecutor = SerialExecutor(backgroundExecutorService)
    val lightweightExecutor: SerialExecutor = SerialExecutor(backgroundExecutorService)

    init {
        Tasks.forResult(null)
    }

    val blockingExecutor: SerialExecutor = SerialExecutor(blockingExecutorService)
}
