package app.selnodex

import com.selnodex.errors.SelnodexError

/**
 * Tells that an error has occurred.
 *
 * @property error The error encountered.
 */
data class ErrorOccurred(val error: SelnodexError) :
    ResultValue("paywall_error_occurred")
