/*
 * Implements many small factory and callback interfaces in one class, so one instance can serve as
 * loader factory, digest factory, codec adapter factory, load config provider, settings parser,
 * stack-trace trimmer and lifecycle source. Of the instance methods, only setDataSource and
 * setRetrieverDataSource branch on type: 7 reads an AssetFileDescriptor range, and any other value
 * reads a whole ParcelFileDescriptor. The track and seek callbacks throw
 * UnsupportedOperationException, and addListener calls onStart immediately instead of keeping
 * listeners. The companion holds helpers for codec creation, load retry policy, default settings,
 * view model lookup and a lazily shared float array.
 */
package app.media

import android.content.res.AssetFileDescriptor
import android.graphics.Path
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.os.Trace
import android.view.Surface

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import animation.AnimationCache
import codecs.ImpressionCallback
import common.Callback
import coroutine.CoroutineOwner
import datasource.CleartextException
import datasource.DataSourceError
import datasource.ResponseCodeException
import digest.DigestHolder
import extractor.SeekPoints
import extractor.TrackOutputSink
import extractor.TrackSink
import extras.ExtrasKey
import fallback.FallbackChoice
import keys.KeyFactory
import keys.KeyHandler
import lifecycleevents.LifecycleHandler
import lifecycleevents.LifecycleSource
import lifecycleevents.StartListener
import loading.Loader
import loading.LoaderFactory
import loading.MultiFactory
import loading.StreamLoader
import loading.UrlModel
import mediacodec.CodecAdapter
import mediacodec.CodecAdapterFactory
import mediacodec.CodecConfiguration
import mediacodec.CodecInfo
import mediacodec.LoadErrorDetails
import metadata.MetadataHandler
import output.OutputHandler
import parsing.ParseFailure
import platform.DeviceInfo
import playback.CodecController
import playback.PlaybackMode
import playback.PlaybackOptions
import playback.PlaybackProvider
import playback.SessionParams
import reports.ReportHandler
import settings.FeatureFlags
import settings.SessionData
import settings.Settings
import settings.SettingsTransform
import stacktrace.StackTraceTrimmer
import timing.TimeProvider
import upstream.FallbackOptions
import upstream.LoadConfig
import upstream.UnexpectedLoadException
import viewmodels.DefaultFactory

import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import org.json.JSONObject

// Shared implementation of several small media, loading, settings and lifecycle callbacks;
// type selects the variant where they behave differently.
open class MediaComponents(val type: Int) :


    PlaybackProvider,
    KeyFactory,
    CodecAdapterFactory,
    LoaderFactory,
    OutputHandler,
    SettingsTransform,
    StackTraceTrimmer,
    LifecycleSource,
    LifecycleHandler,
    MetadataHandler,
    TrackOutputSink,
    ReportHandler,
    Callback,
    KeyHandler,
    ExtrasKey
{

    // Fixes type at 19, so instances built this way take the ParcelFileDescriptor branch of both
    // data source methods.
    constructor(owner: CoroutineOwner) : this(19)

    // Asks the MultiFactory for the loader that maps UrlModel to InputStream and wraps it in a
    // StreamLoader.
    override fun createLoader(context: MultiFactory): Loader {
        return StreamLoader(
            context.build(
                UrlModel::class.java,
                InputStream::class.java
            ),
            1
        )
    }

    override fun create(): Any {

        return try {

            // A new MessageDigest per call gives each DigestHolder its own SHA-256 state;
            // MessageDigest instances are not thread-safe to share.
            DigestHolder(MessageDigest.getInstance("SHA-256"))

        } catch (e: NoSuchAlgorithmException) {

            // Every Java platform must provide SHA-256, so this wrap into an unchecked exception
            // is not expected to run.
            throw RuntimeException(e)
        }
    }

    // Like setSeekMap and track, this rejects use as an extractor output by throwing.
    override fun endTracks() {
        throw UnsupportedOperationException()
    }

    override fun release() {}

    // Creates the named codec, configures it and starts it. If configuring or starting throws, the
    // codec is released before the exception is rethrown, so its native resources are freed.
    override fun createAdapter(request: CodecConfiguration): CodecAdapter {

        var codec: MediaCodec? = null

        try {

            codec = createCodec(request)

            Trace.beginSection("configureCodec")

            // The flags argument is 8 only when there is no surface, the codec info reports
            // detached-surface support and DeviceInfo.sdkInt is at least 35. If any one fails, for
            // example when a surface is set, it is 0.
            codec.configure(
                request.mediaFormat as MediaFormat,
                request.surface as Surface?,
                request.crypto as MediaCrypto?,
                if (
                    request.surface == null &&
                    (request.codecInfo as CodecInfo).supportsDetachedSurface &&
                    DeviceInfo.sdkInt >= 35
                ) {
                    8
                } else {
                    0
                }
            )

            Trace.endSection()

            Trace.beginSection("startCodec")

            codec.start()

            Trace.endSection()

            // The started codec goes to ImpressionCallback along with the request's controller;
            // this method no longer releases it after this point.
            return ImpressionCallback(
                codec,
                request.controller as CodecController
            )

        } catch (e: Exception) {

            // codec is still null if createCodec threw, so only a created codec is released; the
            // original exception is rethrown unchanged.
            codec?.release()

            throw e
        }
    }

    override fun createDefault(): LoadConfig {
        // Same result as createFor with the default mode and no options.
        return SessionParams(PlaybackMode.defaultMode, null)
    }

    override fun addListener(listener: StartListener) {
        // The listener is started at once and never stored, which is why removeListener has
        // nothing to undo.
        listener.onStart()
    }

    override fun setSeekMap(points: SeekPoints?) {
        throw UnsupportedOperationException()
    }

    override fun removeListener(listener: StartListener) {}

    override fun onValue(value: Any) {}

    override fun createFor(mode: PlaybackMode, options: PlaybackOptions?): LoadConfig {
        return SessionParams(mode, options)
    }

    override fun reset() {}

    /** Returns the specified Stack trace but trimmed to a maximum length of 1024 lines. */
    override fun trimStackTrace(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        // Traces of 1024 frames or fewer come back as the same array, not a copy.
        if (stackTrace.size <= 1024) {
            return stackTrace
        }
        val trimmedStackTrace = arrayOfNulls<StackTraceElement>(1024)
        // Keep the first and last 512 lines of this stack trace.
        System.arraycopy(
            /* src= */ stackTrace,
            /* srcPos= */ 0,
            /* dest= */ trimmedStackTrace,
            /* destPos= */ 0,
            /* length= */ 512
        )
        // Example: a 1500-frame trace keeps frames 0 to 511 and 988 to 1499, dropping the 476
        // frames in between.
        System.arraycopy(
            /* src= */ stackTrace,
            /* srcPos= */ stackTrace.size - 512,
            /* dest= */ trimmedStackTrace,
            /* destPos= */ 512,
            /* length= */ 512
        )
        // Both copies together fill all 1024 slots, so the nullable array holds no nulls when
        // cast.
        @Suppress("UNCHECKED_CAST")
        return trimmedStackTrace as Array<StackTraceElement>
    }

    override fun setDataSource(mediaExtractor: MediaExtractor, source: Any) {

        // Type 7 passes the asset descriptor's start offset and length, so only that byte range of
        // the file is read. Any other type passes the whole ParcelFileDescriptor, and a source of
        // the other kind throws ClassCastException.
        when (type) {

            7 -> {

                val descriptor = source as AssetFileDescriptor

                mediaExtractor.setDataSource(
                    descriptor.fileDescriptor,
                    descriptor.startOffset,
                    descriptor.length
                )
            }

            else -> {

                mediaExtractor.setDataSource(
                    (source as ParcelFileDescriptor).fileDescriptor
                )
            }
        }
    }

    // Returns the fixed default policy whatever the JSON holds, with a fresh expiry measured from
    // this call.
    override fun parseSettings(timeProvider: TimeProvider, json: JSONObject): Settings {
        return createDefaultPolicy(timeProvider)
    }

    override fun setRetrieverDataSource(
        mediaMetadataRetriever: MediaMetadataRetriever,
        source: Any
    ) {

        // Same type-based choice as setDataSource, applied to the metadata retriever.
        when (type) {

            7 -> {

                val descriptor = source as AssetFileDescriptor

                mediaMetadataRetriever.setDataSource(
                    descriptor.fileDescriptor,
                    descriptor.startOffset,
                    descriptor.length
                )
            }

            else -> {

                mediaMetadataRetriever.setDataSource(
                    (source as ParcelFileDescriptor).fileDescriptor
                )
            }
        }
    }

    override fun track(id: Int, trackType: Int): TrackSink {

        throw UnsupportedOperationException()
    }

    fun mapTrackType(trackType: Int): Int {

        // Track type 7 becomes 6, and every other value, including unknown ones, becomes 3.
        return if (trackType == 7) {
            6
        } else {
            3
        }
    }

    companion object {

        /**
         * Returns AnimationCache.table, creating and storing a zeroed 91-element array on first
         * use so later calls share the same instance.
         */
        fun sharedFloatArray(): FloatArray {

            var result = AnimationCache.table

            if (result == null) {

                result = FloatArray(91)

                AnimationCache.table = result
            }

            return result
        }

        /**
         * When the owner implements HasDefaultViewModelProviderFactory, its default factory and
         * creation extras are used; otherwise DefaultFactory and CreationExtras.Empty are used. An
         * explicit factory replaces only the factory, and the extras still come from the owner.
         */
        fun getViewModelProvider(
            owner: ViewModelStoreOwner,
            factory: ViewModelProvider.Factory = if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelProviderFactory
            else
                DefaultFactory): ViewModelProvider {

            val store = owner.viewModelStore

            val extras = if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty

            return ViewModelProvider(store, factory, extras)
        }

        fun createDefaultPolicy(timeProvider: TimeProvider): Settings {

            val sessionData = SessionData(8)

            val featureFlags = FeatureFlags(
                true,
                false,
                false
            )

            // Example: a call at wall-clock 1 000 000 ms gives an expiry of 4 600 000 ms; the
            // product fits easily in Int.
            val expiresAt = System.currentTimeMillis() + 60 * 60 * 1000  // 1 hour

            return Settings(
                expiresAt,
                sessionData,
                featureFlags,
                10.0,
                1.2,
                60
            )
        }

        /**
         * Returns a new Path holding one straight segment from start to stop.
         */
        fun createLinePath(
            startX: Float,
            startY: Float,
            stopX: Float,
            stopY: Float
        ): Path {
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(stopX, stopY)
            return path
        }

        fun createCodec(request: CodecConfiguration): MediaCodec {

            val codecName = (request.codecInfo as CodecInfo).name

            // Naming the section after the codec keeps trace timings for different codecs apart.
            // createByCodecName throws when no codec has this name, and that exception reaches
            // createAdapter while its codec is still null.
            Trace.beginSection("createCodec:$codecName")

            val codec = MediaCodec.createByCodecName(codecName)

            Trace.endSection()

            return codec
        }

        /**
         * Suggests a fallback only for response codes 403, 404, 410, 416, 500 or 503, and only
         * when more than one candidate is left after exclusions. For example, total 3 with 1
         * excluded leaves 2 and returns FallbackChoice(2, 60 000 ms). Total 2 with 1 excluded, or
         * any other error, returns null.
         */
        fun getRetryDecision(
            loadInfo: FallbackOptions,
            loadError: LoadErrorDetails
        ): FallbackChoice? {

            // The cast throws ClassCastException if the recorded error is not an IOException.
            val error = loadError.error as IOException

            if (error is ResponseCodeException) {

                val responseCode =
                    (error as ResponseCodeException).responseCode

                if (
                    responseCode == 403 ||
                    responseCode == 404 ||
                    responseCode == 410 ||
                    responseCode == 416 ||
                    responseCode == 500 ||
                    responseCode == 503
                ) {

                    val remaining =
                        loadInfo.total - loadInfo.excluded

                    if (remaining > 1) {

                        return FallbackChoice(
                            2,
                            60 * 1000L
                        )
                    }
                }
            }

            return null
        }

        /**
         * Parse failures, missing files, cleartext errors, unexpected load errors and
         * position-out-of-range causes return the large negative constant below instead of a
         * delay. Any other IOException gets a delay that grows linearly: error count 1 gives 0 ms,
         * 3 gives 2000 ms, and 6 or more is capped at 5000 ms.
         */
        fun getRetryDelay(loadError: LoadErrorDetails): Long {

            val error = loadError.error as IOException

            return if (
                error is ParseFailure ||
                error is FileNotFoundException ||
                error is CleartextException ||
                error is UnexpectedLoadException ||
                DataSourceError.isCausedByPositionOutOfRange(error)
            ) {

                -9223372036854775807L
            } else {

                Math.min(
                    (loadError.errorCount - 1) * 1000,
                    5000
                ).toLong()
            }
        }
    }

}
