package app.selnodex

import com.selnodex.errors.SelnodexError
import events.ResultValue

/**
 * Tells that an error has occurred.
 *
 * @property error The error encountered.
 */
data class ErrorOccurred(val error: SelnodexError) :
    ResultValue("paywall_error_occurred")
