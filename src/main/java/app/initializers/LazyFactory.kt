package app.initializers

import android.os.Handler
import android.os.Looper

/** Lazy initialisers; kind 11 makes the main-thread Handler of the consent check. */
class LazyFactory(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        else -> Handler(Looper.getMainLooper())
    }
}
