/*
 * Returns true when the calling thread's name starts with the blocking-thread prefix.
 */
package app.threading

class BlockingThreadCheck(private val receiver: ThreadAssertions) : () -> Boolean {
    override operator fun invoke(): Boolean {
        return Thread.currentThread().name.startsWith("Firebase Blocking Thread #")
    }
}
