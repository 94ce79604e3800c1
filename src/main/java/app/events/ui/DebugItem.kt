package app.events.ui

/** One analytics event as the debug screen lists it: its name, who sent it, its parameters. */
data class DebugItem(val event: String, val caller: String, val params: String?)
