package com.github.ai

import android.net.Uri
import com.github.ai.api.AIApi
import com.google.gson.JsonObject
import core.ResponseCallback
import app.dispatch.SwitchLambda
import app.lifecycle.ConsentUiHelper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import prompt.Prompt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * High-level facade for the AI platform (credit management and service access).
 */
class AIManager {

    val packageName: String = ConsentUiHelper.appContext.packageName
    val api by lazy(SwitchLambda(this, 22))

    fun checkCredits(
        type: AssistantType,
        callback: (AIResult) -> Unit,
    ) {
        callback.invoke(LoadingResult)
        (api as AIApi).getRemainingCredits().enqueue(ResponseCallback(20, callback, type))
    }

    /**
     * Emits LoadingResult, then the credits left for the request (an image question or a chat);
     * with credits left the question goes to the assistant and its reply follows.
     */
    fun sendMessage(prompt: Prompt, imageUri: Uri?, threadId: String, callback: (AIResult) -> Unit) {
        val type = if (imageUri != null) AssistantType.IMAGE_GENERATION else AssistantType.CHAT
        checkCredits(type) { result ->
            callback.invoke(result)
            if ((result as? SuccessResult)?.success is CreditsMessage) {
                val text = "text/plain".toMediaType()
                val call = if (imageUri == null) {
                    val body = JsonObject().apply {
                        addProperty("message", prompt.text)
                        addProperty("threadId", threadId)
                    }
                    (api as AIApi).sendMessage(type.assistantName, body.toString().toRequestBody("application/json".toMediaType()))
                } else {
                    val bytes = ConsentUiHelper.appContext.contentResolver.openInputStream(imageUri)!!.use { it.readBytes() }
                    (api as AIApi).sendImageMessage(
                        type.assistantName, prompt.text.toRequestBody(text), threadId.toRequestBody(text),
                        MultipartBody.Part.createFormData("images", "image.jpg", bytes.toRequestBody("image/jpeg".toMediaType()))
                    )
                }
                call.enqueue(ResponseCallback(21, callback, type))
            }
        }
    }

    companion object {
        var instance: AIManager? = null

        /** Makes the manager, then signs in and checks the credits in the background (InitSuspendLambda). */
        fun init(onInitCompleted: (() -> Unit)? = null) {
            instance = AIManager()
            CoroutineScope(Dispatchers.IO).launch(block = InitSuspendLambda(onInitCompleted))
        }
    }
}
