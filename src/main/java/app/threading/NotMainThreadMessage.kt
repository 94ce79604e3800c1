/*
 * Builds the failure message, naming the current thread, for main-thread violations.
 */
package app.threading

object NotMainThreadMessage : () -> String {
    override operator fun invoke(): String {
        return "Must not be called on a main thread, was called on ${Thread.currentThread().name}."
    }
}
