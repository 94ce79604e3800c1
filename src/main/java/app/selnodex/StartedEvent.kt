/*
 * Single shared configuration event name for the started stage, usable with the Init, Product and
 * View event wrappers.
 */
package app.selnodex

import com.github.selnodex.data.ConfigurationEventNames

object StartedEvent : ConfigurationEventNames("started")
