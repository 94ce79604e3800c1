/*
 * Builds the failure message, naming the current thread, for blocking-thread checks.
 */
package app.threading

object BlockingThreadMessage : () -> String {
    override operator fun invoke(): String {
        return "Must be called on a blocking thread, was called on ${Thread.currentThread().name}."
    }
}
