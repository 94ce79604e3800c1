/*
 * Computes a value once, on first access, using double-checked locking on lock, or on the holder
 * itself when no lock is given. It then keeps returning that cached result.
 */
package lanvinia

import java.io.Serializable

class SplashConsentHolder(initializer: () -> Any?, lock: Any? = null): Lazy<Any?>, Serializable {
    private var initializer: (() -> Any?)? = initializer
    @Volatile private var _value: Any? = UninitializedValue
    private val lock = lock ?: this
    /**
     * Serializes the computed value, which forces initialization first.
     */
    private fun writeReplace(): Any = SerializedLazy(value)
    override val value: Any?
        get() {
            val _v1 = _value
            if (_v1 !== UninitializedValue) {
                return _v1
            }

            return synchronized(lock) {
                val _v2 = _value
                if (_v2 !== UninitializedValue) {
                    _v2
                } else {
                    val typedValue = initializer!!()
                    _value = typedValue
                    // Dropping the initializer releases whatever it captured. It cannot run again,
                    // because _value is already set.
                    initializer = null
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = _value !== UninitializedValue

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."
}
