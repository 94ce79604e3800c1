/*
 * Abstract base that only holds a string event name for subclasses.
 */
package com.github.selnodex.data

import androidx.annotation.Keep

@Keep
abstract class ConfigurationEventNames(val eventName: String)
