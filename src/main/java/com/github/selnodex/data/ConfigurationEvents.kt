/*
 * Abstract base pairing an event string with an overridable ConfigurationEventNames name.
 */
package com.github.selnodex.data

import androidx.annotation.Keep

@Keep
abstract class ConfigurationEvents(val event: String, open val name: ConfigurationEventNames)
