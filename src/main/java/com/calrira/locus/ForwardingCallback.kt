/*
 * Adapts one target object to many callback and listener interfaces, so a single class can be
 * handed to task APIs, HTTP clients, download helpers and view hooks. Each instance holds a
 * `target` and a `kind` that are fixed at construction. Each method casts `target` to the type it
 * expects, and methods that serve several uses branch on `kind`. A target and kind that don't
 * match fail with a ClassCastException at call time. The two largest paths are send, which posts a
 * gzipped JSON log request, and onFileReady, which parses a weights file, renames its tensors and
 * supplies a rule file for each task.
 */
package com.calrira.locus

import android.content.Intent
import android.os.BaseBundle
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.view.D0_2
import androidx.core.view.u_2

import backend.TransportBackend

import buffers.ByteArrayReader
import buffers.ValueConsumer

import com.selnodex.errors.SelnodexError
import com.selnodex.models.SelnodexProfile
import com.selnodex.utils.SelnodexResult
import com.selnodex.utils.ErrorCallback
import com.selnodex.utils.ResultCallback
import com.applovin.shadow.okhttp3.Call
import com.applovin.shadow.okhttp3.internal.Util
import com.github.selnodex.SelnodexFragment
import com.github.selnodex.SelnodexManager
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.common.base.m_2
import com.google.common.collect.Z0_2
import com.google.common.collect.h2_2
import com.google.common.collect.v4_2
import com.google.firebase.messaging.A_2
import com.google.firebase.messaging.y_2
import com.google.firebase.sessions.N_2
import com.google.firebase.sessions.O_2
import com.mbridge.msdk.config.component.vc.VCCpt
import com.unity3d.ads.adplayer.AndroidWebViewContainer
import com.unity3d.services.core.webview.WebView
import com.vungle.ads.internal.platform.AndroidPlatform
import com.vungle.ads.internal.ui.AdActivity

import container.TimedBufferConsumer

import download.FileCallback
import download.FileDownloadTask

import encoding.EncodeException

import events.AdaptyErrorEvent
import events.SuccessEvent

import extractor.CaptionParser
import extractor.SampleOutput

import guard.CrashGuard

import handlers.EventHandler

import holders.DataHolder

import items.ConsumedItem

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.concurrent.ScheduledFuture
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import json.JsonEncoderConfig
import json.JsonEncoderContext

import logs.LogReply
import logs.LogRequest

import ml.ModelStore
import ml.ModelTask
import ml.Tensor
import ml.WeightsModel

import mt.driving.satelliteview.maps.ui.activities.MainActivity
import mt.driving.satelliteview.maps.ui.dialogs.AppRateDialog

import okhttp3.EventListener

import org.json.JSONObject

import responses.SendResponse

import results.ActivityResultHandler

import rules.RuleFileCallback

import transport.PayloadTransformer

/**
 * Both fields are read on every call and never reassigned; the `kind` values each method
 * recognises differ from method to method, and any value a method doesn't list falls to that
 * method's else branch.
 */
class ForwardingCallback(val target: Any, val kind: Int) : OnFailureListener, com.facebook.internal.h_2,
    OnSuccessListener<Any?>, ErrorCallback, ResultCallback<Any?>, m_2, Continuation<Any?, Any?>,
    OnCompleteListener<Any?>, PayloadTransformer, com.mbridge.msdk.config.activity.backdispatcher.b_2, u_2,
    EventListener.Factory, FileCallback, ValueConsumer, ActivityResultHandler, EventHandler,
    com.willy.ratingbar.a_2, com.applovin.shadow.okhttp3.EventListener.Factory, TimedBufferConsumer {

    /**
     * Reports to a two-argument lambda target: true with a fixed success text when error is null,
     * otherwise false with the error's localized message, or "Unknown error" when that message is
     * null.
     */
    override fun onResult(error: SelnodexError?) {
        (target as (Boolean, String) -> Unit).invoke(
            error == null,
            if (error == null) "CustomerUserId updated successfully" else error.localizedMessage ?: "Unknown error"
        )
    }

    /**
     * Each create overload passes the target listener and the call to a Util helper and returns
     * its result; the overloads differ only in the HTTP client package whose types they take.
     */
    override fun create(call: Call): com.applovin.shadow.okhttp3.EventListener =
        Util.a(target as com.applovin.shadow.okhttp3.EventListener, call)

    override fun create(call: okhttp3.Call): EventListener =
        okhttp3.internal.Util.b(target as EventListener, call)

    override fun a() = VCCpt.g((target as VCCpt))

    override fun c(
        ratingBar: com.willy.ratingbar.b_2,
        rating: Float,
        fromUser: Boolean
    ) = AppRateDialog.handleRatingChange(
        (target as AppRateDialog),
        ratingBar,
        rating,
        fromUser
    )

    /**
     * Ignores the result itself and runs MainActivity's pendingAction when one is set; when it is
     * null nothing happens.
     */
    override fun onActivityResult(result: Any?) {
        (target as MainActivity).pendingAction?.run()
    }

    /**
     * Kind 3 re-dispatches to the SelnodexError overload above; every other kind expects a
     * SelnodexFragment target and a SelnodexResult.
     */
    override fun onResult(result: Any?) {
        when (kind) {
            3 -> onResult(result as SelnodexError?)
            else -> {
                val fragment = target as SelnodexFragment
                when (val profileResult = result as SelnodexResult<*>) {
                    is SelnodexResult.Success -> {
                        fragment.onEvent(SuccessEvent)
                        // The success event is sent first in every case, but the profile is stored
                        // only while the fragment is still added, so a result that arrives after
                        // removal is not saved.
                        if (fragment.isAdded) {
                            SelnodexManager.setProfile(profileResult.value as SelnodexProfile)
                        }
                    }
                    is SelnodexResult.Error -> fragment.onEvent(AdaptyErrorEvent(profileResult.error))
                }
            }
        }
    }

    override fun accept(value: Any?) {
        (target as Z0_2).d(value as ConsumedItem)
    }

    /**
     * Kind 0 hands the exception to LocationProvider; every other kind only logs a fixed message
     * and drops the exception.
     */
    override fun onFailure(e: Exception) {
        when (kind) {
            0 -> LocationProvider.handleFailure(target as LocationProvider, e)
            else -> Log.e("ADH_ReportMessage", "reportMessage: failed")
        }
    }

    /**
     * Kinds 2 and 5 behave like the default branch and invoke a one-argument lambda target; only
     * kind 17 differs, passing the result to AndroidPlatform as an AppSetIdInfo.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            2 -> (target as (Any?) -> Unit).invoke(result)
            5 -> (target as (Any?) -> Unit).invoke(result)
            17 -> AndroidPlatform.b(target as AndroidPlatform, result as AppSetIdInfo)
            else -> (target as (Any?) -> Unit).invoke(result)
        }
    }

    /**
     * Turns the Bundle from a task into a string, checking keys in a fixed order: registration_id
     * wins over unregistered, and unregistered wins over error.
     */
    @Throws(IOException::class)
    override fun then(task: Task<Any?>): Any? {
        val result: BaseBundle? = task.getResult(IOException::class.java) as Bundle?
        if (result == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
        val registrationId = result.getString("registration_id")
        if (registrationId != null) {
            return registrationId
        }
        val unregistered = result.getString("unregistered")
        if (unregistered != null) {
            return unregistered
        }
        val error = result.getString("error")
        // The error code "RST" gets its own message, INSTANCE_ID_RESET; any other error text is
        // thrown as it is, so error "X" gives IOException("X").
        if ("RST" == error) {
            throw IOException("INSTANCE_ID_RESET")
        }
        if (error != null) {
            throw IOException(error)
        }
        // Reached only for a bundle with none of the three keys; the bundle is logged with a stack
        // trace before the call fails.
        Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
        throw IOException("SERVICE_NOT_AVAILABLE")
    }

    /**
     * Kind 10 passes the intent to y_2.a, and kind 11 sets A_2's b to a null result; the default
     * cancels the target future without interrupting it if it is already running. No branch reads
     * the task's own outcome.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            10 -> y_2.a(target as Intent)
            11 -> (target as A_2).b.trySetResult(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    /**
     * Feeds a timestamped buffer to CaptionParser along with the outputs kept in the DataHolder
     * target, whose content must be an Array<SampleOutput>.
     */
    override fun consume(
        timeUs: Long,
        buffer: ByteArrayReader
    ) = CaptionParser.consume(
        timeUs,
        buffer,
        (target as DataHolder).content as Array<SampleOutput>
    )

    override fun d(enabled: Boolean) = com.facebook.j_2.a((target as String), enabled)

    /**
     * Kinds 15 and 16 select the AndroidWebViewContainer and WebView handlers; every other kind
     * assumes an AdActivity target, and each branch returns whatever its handler returns.
     */
    override fun h(
        view: View,
        insets: D0_2
    ): D0_2 = when(kind){
        15 -> AndroidWebViewContainer.b((target as AndroidWebViewContainer), view, insets)
        16 -> WebView.a((target as WebView), view, insets)
        else -> AdActivity.a((target as AdActivity), view, insets)
    }

    /**
     * Posts one LogRequest and reports the outcome as a SendResponse made of the status code, an
     * optional redirect URL and a wait time in milliseconds.
     */
    @Throws(IOException::class)
    fun send(request: DataHolder): SendResponse {
        val backend = target as TransportBackend
        val url = request.url as URL
        val tag = android.support.v4.media.session.b_2.l("CctTransportBackend")
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        // Redirects are not followed, so a 301, 302 or 307 reaches the code below and is returned
        // with its Location URL.
        val connection = url.openConnection() as HttpURLConnection
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeout
        connection.doOutput = true
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        // The key header is sent only when the request carries a key.
        val apiKey = request.apiKey as String?
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        // Only opening and writing the gzipped body map to 500/400; later failures propagate.
        try {
            // The gzip stream is closed inside the connection's stream, so the gzip trailer is
            // written before the output closes; the writer must be flushed first, or the buffered
            // tail of the JSON never reaches the gzip stream.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    val dataEncoder = backend.dataEncoder
                    val logRequest = request.content as LogRequest
                    val writer = BufferedWriter(OutputStreamWriter(stream))
                    // The encoder's settings are copied into a new context for each request, so no
                    // encoding state carries over between calls.
                    val config = dataEncoder.b as JsonEncoderConfig
                    val context = JsonEncoderContext(
                        writer,
                        config.objectEncoders,
                        config.valueEncoders,
                        config.fallbackEncoder,
                        config.ignoreNullValues
                    )
                    context.add(logRequest)
                    context.finish()
                    context.writer.flush()
                }
            }
        } catch (e: ConnectException) {
            android.support.v4.media.session.b_2.e(
                "CctTransportBackend",
                "Couldn't open connection, returning with 500", e
            )
            return SendResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            android.support.v4.media.session.b_2.e(
                "CctTransportBackend",
                "Couldn't open connection, returning with 500", e
            )
            return SendResponse(500, null, 0L)
        } catch (e: EncodeException) {
            android.support.v4.media.session.b_2.e(
                "CctTransportBackend",
                "Couldn't encode request, returning with 400", e
            )
            return SendResponse(400, null, 0L)
        } catch (e: IOException) {
            android.support.v4.media.session.b_2.e(
                "CctTransportBackend",
                "Couldn't encode request, returning with 400", e
            )
            return SendResponse(400, null, 0L)
        }
        val responseCode = connection.responseCode
        val statusTag = android.support.v4.media.session.b_2.l("CctTransportBackend")
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        android.support.v4.media.session.b_2.d(
            "CctTransportBackend", "Content-Type: %s",
            connection.getHeaderField("Content-Type")
        )
        android.support.v4.media.session.b_2.d(
            "CctTransportBackend", "Content-Encoding: %s",
            connection.getHeaderField("Content-Encoding")
        )
        // Dispatch on status: 503 returns (503, null, 0), 200 reads the body, and 301 falls
        // through to the end and returns its Location.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return SendResponse(responseCode, null, 0L)
            }
            connection.inputStream.use { inputStream ->
                val stream: InputStream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
                stream.use {
                    // Only waitMillis is taken from the parsed reply, and a 200 carries no
                    // redirect URL.
                    val waitMillis = LogReply.parse(BufferedReader(InputStreamReader(it))).waitMillis
                    return SendResponse(responseCode, null, waitMillis)
                }
            }
        }
        // If the Location header is missing, the URL constructor throws MalformedURLException, an
        // IOException, out of send.
        val headerField = connection.getHeaderField("Location")
        return SendResponse(responseCode, URL(headerField), 0L)
    }

    /**
     * Builds a WeightsModel from the downloaded file, then hands each task's rule file to a
     * RuleFileCallback together with that model. If parsing, renaming or construction fails, the
     * model stays null and no task is processed.
     */
    override fun onFileReady(file: File) {
        val tasks = target as ArrayList<ModelTask>
        // Layout: 4-byte little-endian JSON length, JSON of tensor shapes, then little-endian float data.
        var weights: HashMap<String, Tensor>? = null
        // When CrashGuard reports ModelStore as crashing, the whole parse is skipped and weights
        // stays null.
        if (!CrashGuard.isCrashing(ModelStore::class.java)) {
            try {
                val stream: InputStream = FileInputStream(file)
                val available = stream.available()
                val dataStream = DataInputStream(stream)
                val bytes = ByteArray(available)
                dataStream.readFully(bytes)
                dataStream.close()
                // Worked example: a header value of 20 puts the JSON at bytes 4 to 23 and the
                // first tensor at byte 24. A file shorter than 4 bytes, or too short to hold the
                // JSON, yields no weights.
                if (available >= 4) {
                    val header = ByteBuffer.wrap(bytes, 0, 4)
                    header.order(ByteOrder.LITTLE_ENDIAN)
                    val jsonLength = header.int
                    var offset = jsonLength + 4
                    if (available >= offset) {
                        val shapes = JSONObject(String(bytes, 4, jsonLength, Charsets.UTF_8))
                        val names = shapes.names()
                        val length = names.length()
                        val keys = arrayOfNulls<String>(length)
                        for (i in 0 until length) {
                            keys[i] = names.getString(i)
                        }
                        // Tensors are read in sorted key order, so the float blocks in the file
                        // must appear in that order, not in the order of the JSON.
                        if (length > 1) {
                            Arrays.sort(keys)
                        }
                        val parsed = HashMap<String, Tensor>()
                        var complete = true
                        for (key in keys) {
                            if (key != null) {
                                val shapeArray = shapes.getJSONArray(key)
                                val dimensionCount = shapeArray.length()
                                val shape = IntArray(dimensionCount)
                                var size = 1
                                for (i in 0 until dimensionCount) {
                                    shape[i] = shapeArray.getInt(i)
                                    size *= shape[i]
                                }
                                // A shape of [2, 3] gives size 6 and 24 bytes; starting at offset
                                // 24 it ends at 48, which becomes the next tensor's offset. If any
                                // tensor runs past the end of the file, the whole set is
                                // discarded.
                                val byteCount = size * 4
                                val end = offset + byteCount
                                if (end > available) {
                                    complete = false
                                    break
                                }
                                val dataBuffer = ByteBuffer.wrap(bytes, offset, byteCount)
                                dataBuffer.order(ByteOrder.LITTLE_ENDIAN)
                                val tensor = Tensor(shape)
                                dataBuffer.asFloatBuffer().get(tensor.data, 0, size)
                                parsed[key] = tensor
                                offset = end
                            }
                        }
                        if (complete) {
                            weights = parsed
                        }
                    }
                }
            } catch (e: Exception) {
            } catch (e: Throwable) {
                CrashGuard.handleThrowable(ModelStore::class.java, e)
            }
        }
        var renamed: HashMap<String, Tensor>? = null
        if (weights != null) {
            val result = HashMap<String, Tensor>()
            var mapping: Map<*, *>? = null
            if (!CrashGuard.isCrashing(WeightsModel::class.java)) {
                try {
                    mapping = WeightsModel.keyMapping
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(WeightsModel::class.java, e)
                    mapping = null
                }
            }
            // Keys missing from the mapping keep their own names. A key mapped to null stops the
            // rename, and an unavailable mapping yields no renamed set. If two keys are renamed to
            // the same name, only one of them is kept.
            var complete = mapping != null
            for ((originalKey, value) in weights) {
                var key = originalKey
                if (mapping == null) {
                    break
                }
                if (mapping.containsKey(originalKey)) {
                    val mappedKey = mapping[originalKey] as String?
                    if (mappedKey == null) {
                        complete = false
                        break
                    }
                    key = mappedKey
                }
                result[key] = value
            }
            if (complete) {
                renamed = result
            }
        }
        // An exception from the constructor leaves the model null, and all tasks are then skipped.
        val model: WeightsModel? = if (renamed != null) {
            try {
                WeightsModel(renamed)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        if (model != null) {
            for (task in tasks) {
                // The rule file name starts with useCase and '_'; the rest comes from j_2.e with
                // versionId and "_rule".
                val builder = StringBuilder().append(task.useCase).append('_')
                val fileName = androidx.recyclerview.widget.j_2.e(task.versionId, "_rule", builder)
                val ruleUrl = task.ruleUrl
                val callback = RuleFileCallback(24, task, model)
                val ruleFile = File(ModelStore.getModelDir(), fileName)
                // A download starts only when a URL exists and the file is absent, and its
                // callback then takes over. Otherwise the callback gets the local file directly,
                // even when that file does not exist because ruleUrl is null.
                if (ruleUrl != null && !ruleFile.exists()) {
                    FileDownloadTask(ruleUrl, ruleFile, callback).execute()
                    continue
                }
                callback.onFileReady(ruleFile)
            }
        }
    }

    /**
     * Kind 8 calls get on the target's c, then e, with the value and returns the result. Every
     * other kind serialises an N_2 event with O_2.b.u, logs the name of the event's a, and returns
     * the JSON as UTF-8 bytes.
     */
    override fun apply(
        value: Any?
    ): Any? = when(kind){
        8 -> (((target as com.google.common.collect.f_2<*, *>).c as v4_2<*>).e as h2_2<Any?, *>).get(value)
        else -> {
            val event = value as N_2
            val json = O_2.b.u(event)
            Log.d("EventGDTLogger", "Session Event Type: ${event.a.name}")
            val encoded = json.toByteArray(Charsets.UTF_8)
            encoded
        }
    }

}
