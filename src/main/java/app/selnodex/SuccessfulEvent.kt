/*
 * Single shared configuration event name for the successful stage, usable with the Init, Product
 * and View event wrappers.
 */
package app.selnodex

import com.github.selnodex.data.ConfigurationEventNames

object SuccessfulEvent : ConfigurationEventNames("successful")
