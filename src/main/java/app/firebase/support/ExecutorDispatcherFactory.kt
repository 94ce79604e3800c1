/*
 * Supplies coroutine dispatchers to a dependency container by looking up a qualified Executor and
 * wrapping it with asCoroutineDispatcher. The kind field picks the qualifier: 0 background, 1
 * lightweight, 2 blocking, and anything else the UI thread. The companion keeps one shared factory
 * per kind. Each create call fetches the executor from the container and wraps it again.
 */
package app.firebase.support

import components.DependencyFactory
import components.QualifiedType
import dependencies.DependencyContainer
import kotlinx.coroutines.asCoroutineDispatcher
import qualifiers.BackgroundQualifier
import qualifiers.BlockingQualifier
import qualifiers.LightweightQualifier
import qualifiers.UiThreadQualifier
import java.util.concurrent.Executor

class ExecutorDispatcherFactory(@JvmField val kind: Int) : DependencyFactory {

    override fun create(dependencyContainer: DependencyContainer): Any {
        // Only 0, 1 and 2 are matched explicitly, so kind 3 and any other value such as 7 all get
        // the UI-thread executor.
        when (kind) {
            0 -> {
                // The container's result is cast to Executor; anything else fails the cast.
                val executor = dependencyContainer.get(QualifiedType(BackgroundQualifier::class.java, Executor::class.java)) as Executor
                return executor.asCoroutineDispatcher()
            }

            1 -> {
                val executor1 = dependencyContainer.get(QualifiedType(LightweightQualifier::class.java, Executor::class.java)) as Executor
                return executor1.asCoroutineDispatcher()
            }

            2 -> {
                val executor2 = dependencyContainer.get(QualifiedType(BlockingQualifier::class.java, Executor::class.java)) as Executor
                return executor2.asCoroutineDispatcher()
            }

            else -> {
                val executor3 = dependencyContainer.get(QualifiedType(UiThreadQualifier::class.java, Executor::class.java)) as Executor
                return executor3.asCoroutineDispatcher()
            }
        }
    }

    /**
     * Ready-made factories whose suffix equals their kind, so 3 gives the UI-thread dispatcher.
     */
    companion object {
        @JvmField
        val qualifiedDispatcher0: ExecutorDispatcherFactory = ExecutorDispatcherFactory(0)

        @JvmField
        val qualifiedDispatcher1: ExecutorDispatcherFactory = ExecutorDispatcherFactory(1)

        @JvmField
        val qualifiedDispatcher2: ExecutorDispatcherFactory = ExecutorDispatcherFactory(2)

        @JvmField
        val qualifiedDispatcher3: ExecutorDispatcherFactory = ExecutorDispatcherFactory(3)

    }
}
