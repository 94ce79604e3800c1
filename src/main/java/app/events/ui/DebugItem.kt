package app.events.ui

/** One line of the debug screen: an analytics event, a remote config default or a stored setting. */
data class DebugItem(
    val name: String,
    val info: String?,
    val description: String? = null,
    val timestamp: Long = System.currentTimeMillis(),
)
