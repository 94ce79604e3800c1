/*
 * Event holding a reply message and the thread id it came with.
 */
package com.github.ai

import core.AIEvent

data class AIEventMessageSuccess(
    val message: String,
    val threadId: String,
) : AIEvent()
