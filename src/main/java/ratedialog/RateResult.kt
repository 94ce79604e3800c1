package ratedialog

/**
 * What the rate dialog reports to its listener: isReady once the user acted, isRated when the
 * store was opened, isPressed when a button (not the store return) closed it, and the stars given.
 */
data class RateResult(
    val isReady: Boolean,
    val isRated: Boolean,
    val isPressed: Boolean,
    val rating: Int = 0
)
