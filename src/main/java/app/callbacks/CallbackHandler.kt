/*
 * Wraps a target and an integer kind in a one-argument function, where the kind picks how the
 * target is cast and what is done with the argument. Kinds 1, 2, 18 and 20 pass the argument on as
 * a side effect and return Unit. Kinds 24 and 25 turn collection elements or map entries into
 * strings. Any other kind calls the target with no argument.
 */
package app.callbacks

import app.dispatch.MappingAction
import com.github.selnodex.PaywallFragment
import events.ResultValue
import java.util.ArrayList

class CallbackHandler(val target: Any?, val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            1 -> {
                (target as (Boolean) -> Unit).invoke(p1 as Boolean)
            }
            2 -> {
                (target as ArrayList<String>).add(p1 as String)
            }
            18 -> {
                (target as MappingAction).invoke(p1 as Boolean)
            }
            20 -> {
                (target as PaywallFragment).onEvent(p1 as ResultValue)
            }
            24 -> {
                // The identity check keeps a collection that holds itself from recursing into its
                // own toString; such an element prints as "(this Collection)".
                return if (p1 === (target as AbstractCollection<*>)) "(this Collection)" else p1.toString()
            }
            25 -> {
                val map = target as AbstractMap<*, *>
                return (p1 as Map.Entry<*, *>).let {
                    val key = it.key
                    val keyStr = if (key === map) "(this Map)" else key.toString()
                    val value = it.value
                    val valueStr = if (value === map) "(this Map)" else value.toString()
                    "$keyStr=$valueStr"
                }
            }
            else -> {
                // kind 27
                return (target as () -> Any?).invoke()
            }
        }
        // Side-effect branches end here, so every call still returns a value.
        return Unit
    }
}
