/*
 * Returns true when the calling thread is not the main looper's thread.
 */
package app.threading

import android.os.Looper

class NotMainThreadCheck(private val receiver: ThreadAssertions) : () -> Boolean {
    override operator fun invoke(): Boolean {
        return !Looper.getMainLooper().isCurrentThread
    }
}
