/*
 * Configuration event name failed that also carries the error message and prints as Failed(...).
 */
package app.selnodex

import com.github.selnodex.data.ConfigurationEventNames

data class FailedEvent(val errorMessage: String) : ConfigurationEventNames(
    "failed") {
    override fun toString(): String = "Failed(errorMessage=$errorMessage)"
}
