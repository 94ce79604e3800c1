package com.github.ai

import androidx.work.impl.u_2
import core.AIEvent

/** The stages of an AI request as the screen sees them: loading, a success or an error. */
abstract class AIResult

object LoadingResult : AIResult()

/** The user has no credits left for the request. */
object ErrorMarker : u_2()

data class CreditsMessage(val credits: Int) : AIEvent()

/** The server's assistants, by the name in their path. */
enum class AssistantType(val assistantName: String) {
    CHAT("chat"),
    IMAGE_GENERATION("image_generation")
}
