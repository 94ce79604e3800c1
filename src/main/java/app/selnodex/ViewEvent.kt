/*
 * View configuration event whose name is selnodex_view_ followed by the wrapped name's eventName;
 * an eventName of failed gives selnodex_view_failed.
 */
package app.selnodex

import com.github.selnodex.data.ConfigurationEventNames
import com.github.selnodex.data.ConfigurationEvents

data class ViewEvent(override val name: ConfigurationEventNames) :
    ConfigurationEvents("selnodex_view_${name.eventName}", name) {
    override fun toString(): String = "View(name=$name)"
}
