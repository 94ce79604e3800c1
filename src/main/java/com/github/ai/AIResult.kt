package com.github.ai

import core.AIEvent

/** The stages of an AI request as the screen sees them: loading, a success or an error. */
abstract class AIResult

object LoadingResult : AIResult()

/** The user has no credits left for the request. */
object ErrorMarker : AIError()

data class CreditsMessage(val credits: Int) : AIEvent()

/** The server's assistants, by the name in their path. */
enum class AssistantType(val assistantName: String) {
    CHAT("chat"),
    IMAGE_GENERATION("image_generation")
}
