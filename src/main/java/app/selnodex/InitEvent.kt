/*
 * Init configuration event whose name is selnodex_init_ followed by the wrapped name's eventName;
 * an eventName of failed gives selnodex_init_failed.
 */
package app.selnodex

import com.github.selnodex.data.ConfigurationEventNames
import com.github.selnodex.data.ConfigurationEvents

data class InitEvent(override val name: ConfigurationEventNames) :
    ConfigurationEvents("selnodex_init_${name.eventName}", name) {
    override fun toString(): String = "Init(name=$name)"
}
