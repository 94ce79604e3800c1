/*
 * Holds a reported message's reporter, thread id and text, each defaulting to empty.
 */
package com.github.ai.model

import androidx.annotation.Keep

@Keep
data class ReportedMessage(
    val reportedBy: String = "",
    val threadId: String = "",
    val messageContent: String = ""
)
