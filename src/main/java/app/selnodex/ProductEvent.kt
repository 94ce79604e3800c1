/*
 * Products configuration event whose name is selnodex_products_ followed by the wrapped name's
 * eventName; an eventName of failed gives selnodex_products_failed.
 */
package app.selnodex

import com.github.selnodex.data.ConfigurationEventNames
import com.github.selnodex.data.ConfigurationEvents

data class ProductEvent(override val name: ConfigurationEventNames) :
    ConfigurationEvents("selnodex_products_${name.eventName}", name) {
    override fun toString(): String = "Product(name=$name)"
}
