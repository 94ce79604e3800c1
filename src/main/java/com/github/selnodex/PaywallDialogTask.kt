package com.github.selnodex

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.chat.ChatMessage
import app.functions.ValueCallback
import app.network.ImpressionCallback
import app.paywall.PaywallPlacement
import app.results.ResultCallback
import app.util.ConsentUiHelper
import com.github.ai.AIManager
import com.github.ai.CustomError
import com.github.ai.ErrorResult
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.functions.Function0
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class PaywallDialogTask private constructor(
    private val mode: Int,
    private val target: Any?,
    private val placementId: String?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?
) : Function0<Unit> {

    // Mode 0: show product paywall
    constructor(customDialog: ProductPaywallDialog?, placementId: String?, paywallEntryPoint: PaywallPlacement, onEventEmitted: ValueCallback?, fragmentManager: FragmentActivity) : this(0, customDialog, placementId, paywallEntryPoint, onEventEmitted, fragmentManager)

    // Mode 1: send AI image message
    constructor(aiManager: AIManager, text: ChatMessage, uri: Uri, placementId: String?, onMessage: ResultCallback) : this(1, aiManager, placementId, text, uri, onMessage)

    override fun invoke() {
        when (mode) {
            0 -> {
                val customDialog = target as ProductPaywallDialog?
                val paywallEntryPoint = arg1 as PaywallPlacement
                val onEventEmitted = arg2 as ValueCallback?
                val fragmentManager = arg3 as FragmentActivity
                if (customDialog == null) {
                    throw IllegalArgumentException("customDialog is null!")
                }
                customDialog.placementId = placementId
                customDialog.paywallEntryPoint = paywallEntryPoint
                customDialog.onEventEmitted = onEventEmitted
                PaywallDialogHelper.showDialogFragment(
                    fragmentManager,
                    customDialog,
                    "paywall_dialog"
                )
            }
            else -> {
                val aiManager = target as AIManager
                val text = arg1 as ChatMessage
                val uri = arg2 as Uri
                val onMessage = arg3 as ResultCallback

                val context = ConsentUiHelper.context()
                // Copies the picked image into a temp file; any failure means no image is attached
                val file: File? = try {
                    context.contentResolver.openInputStream(uri)?.let { input ->
                        val tempFile = File.createTempFile("upload", ".jpg", context.cacheDir)
                        FileOutputStream(tempFile).use { output -> input.use { it.copyTo(output) } }
                        tempFile
                    }
                } catch (e: Exception) {
                    null
                }

                val imagePart = file?.let {
                    val requestFile = it.asRequestBody("image/*".toMediaTypeOrNull())
                    MultipartBody.Part.createFormData("images", it.name, requestFile)
                }

                val textBody = text.text().toRequestBody("text/plain".toMediaTypeOrNull())
                val placementBody = placementId?.let { it.toRequestBody("text/plain".toMediaTypeOrNull()) }

                val call = aiManager.api.value.sendImageMessage(
                    "theorytest-roadassistant", textBody, placementBody, imagePart
                )
                try {
                    call.enqueue(ImpressionCallback(onMessage, placementId))
                } catch (e: Exception) {
                    onMessage.invoke(ErrorResult(CustomError("Error: ${e.localizedMessage}")))
                }
            }
        }
    }
}
