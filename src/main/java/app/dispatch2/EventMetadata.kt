/*
 * Holds a session id, a timestamp and an untyped map of extra keys.
 */
package app.dispatch2

data class EventMetadata(
    val sessionId: String,
    val timestamp: Long,
    val additionalCustomKeys: Map<*, *>,
)
