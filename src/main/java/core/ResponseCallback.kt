package core

import com.github.ai.AIEventMessageSuccess
import com.github.ai.AIResult
import com.github.ai.AssistantType
import com.github.ai.CreditsMessage
import com.github.ai.CustomError
import com.github.ai.ErrorMarker
import com.github.ai.ErrorResult
import com.github.ai.SuccessResult
import com.google.gson.JsonParser
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reads an AI server answer for [callback]: kind 20 the user's credits for the assistant [type]
 * (`{"credits": {"chat": n, ...}}`; none left is ErrorMarker), kind 21 a reply
 * (`{"message": ..., "threadId": ...}`). A failed call or an error status is a CustomError.
 */
class ResponseCallback(val kind: Int, val callback: (AIResult) -> Unit, val type: Any?) : Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val body = response.body()?.string()
        if (!response.isSuccessful || body == null) {
            callback(ErrorResult(CustomError(response.errorBody()?.string() ?: "HTTP ${response.code()}")))
            return
        }
        val json = JsonParser.parseString(body).asJsonObject
        when (kind) {
            20 -> {
                val credits = json.getAsJsonObject("credits")?.get((type as AssistantType).assistantName)?.asInt ?: 0
                callback(if (credits > 0) SuccessResult(CreditsMessage(credits)) else ErrorResult(ErrorMarker))
            }
            else -> callback(SuccessResult(AIEventMessageSuccess(json.get("message").asString, json.get("threadId").asString)))
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        callback(ErrorResult(CustomError(t.message ?: t.javaClass.simpleName)))
    }
}
