// Stand-in for Microsoft Clarity's session-started callback (com.microsoft.clarity.SessionStartedCallback):
// told the id of each session Clarity starts; no session is started here.
package com.microsoft.clarity

fun interface SessionStartedCallback {
    fun onSessionStarted(sessionId: String)
}
