// Stand-in for the play-services TaskExecutors direct executor: runs each task at once on the calling thread.
package executors

import java.util.concurrent.Executor

enum class DirectRunner : Executor {
    INSTANCE;

    override fun execute(command: Runnable) = command.run()
}
