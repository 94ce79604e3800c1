package com.github.ai

import com.github.ai.api.AIApi
import core.ResponseCallback
import app.dispatch.SwitchLambda
import helpers.ConsentUiHelper

/**
 * High-level facade for the AI platform (credit management and service access).
 */
class AIManager {

    val packageName: String = ConsentUiHelper.appContext().packageName
    val api by lazy(SwitchLambda(this, 22))

    fun checkCredits(
        type: AssistantType,
        callback: (AIResult) -> Unit,
    ) {
        callback.invoke(LoadingResult)
        (api as AIApi).getRemainingCredits().enqueue(ResponseCallback(20, callback, type))
    }

    companion object {
        var instance: AIManager? = null
    }
}
