package app.listeners2

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View

import androidx.appcompat.app.M_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.credentials.playservices.HiddenActivity
import androidx.media3.common.Format
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.Player
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionParameters

import callback.ResultCallback
import com.applovin.impl.h5_2
import com.github.cyvirel.utils.system_ui.SystemUIController
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.common.collect.ImmutableList
import com.willy.ratingbar.BaseRatingBar
import components.Dependency
import connector.Connector
import consent.ConsentError
import consent.InfoUpdateFailureCallback
import consentform.FormErrorCallback
import consentinfo.InfoUpdateCallback
import contentimpl.InputContentImpl
import extractor.SeekTimestampConverter
import extractor.StreamMetadata
import fetch.FetchResponse
import fetch.FetchResult
import inject.DeferredHandler
import inject.Provider
import inputcontent.InputContentInfo
import inputmethod.OnCommitContentListener
import logging.Logger
import proxy.ComponentProxy
import proxy.PendingProxy
import ratedialog.RateDialog
import runnables.DispatchRunnable
import systembar.Hidden
import systembar.Transparent
import text.CueGroup
import trackselection.SelectorParameters
import trackselection.TrackInfo
import trackselection.TrackInfoFactory
import util.ListenerEvent
import util.Util

import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.L_2

/**
 * One listener type for many callbacks. `target` is cast to whatever the invoked callback needs,
 * so pairing a target with the wrong callback throws ClassCastException. Where one interface
 * serves several targets, `type` picks the branch.
 */
class RatingChangeListener(
    val target: Any?,
    val type: Int
) : Scorer, BaseRatingBar.OnRatingChangeListener,
    com.mbridge.msdk.config.component.info.provider.listener.a_2, SuccessContinuation<Any?, Any?>, TrackInfoFactory, DeferredHandler<Any?>, SeekTimestampConverter, ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener, UserMessagingPlatform.OnConsentFormLoadFailureListener, OnSuccessListener<Any?>, ListenerEvent, CallbackToFutureAdapter.Resolver<Any?>, OnApplyWindowInsetsListener, OnCommitContentListener, com.applovin.impl.sdk.c_2.b_2 {

    /**
     * The executor becomes `target` and `type` is always 7.
     */
    constructor(executor: ExecutorService, dependency: Dependency) : this(executor, 7)

    /**
     * The response is only type-checked. The task always completes with the held FetchResult,
     * whatever the response holds.
     */
    override fun then(p0: Any?): Task<Any?> {
        val result = target as FetchResult
        p0 as FetchResponse
        return Tasks.forResult(result)
    }

    /**
     * A provider reaching the default branch must return a non-null Connector, since casting null
     * to Connector throws before anything is stored.
     */
    override fun handle(p0: Provider<Any?>) {
        when (type) {
            6 -> {
                val reference = (target as PendingProxy).reference as AtomicReference<Any?>
                // Only a missing instance can be stored here; any provided one has the wrong type.
                if (p0.get() != null) {
                    throw ClassCastException()
                }
                reference.set(null)
            }
            7 -> {
                p0.get()!!
                throw ClassCastException()
            }
            else -> {
                ((target as ComponentProxy).reference as AtomicReference<Any?>).set(p0.get() as Connector)
            }
        }
    }

    /**
     * Returns 1 only when the codec's MIME type equals the format's sample MIME type or its
     * alternative, and the codec supports the format. Otherwise it returns 0. A format with a null
     * sample MIME type can still match through the alternative.
     */
    override fun score(p0: Any?): Int {
        val target = this.target as Format
        val codecInfo = p0 as CodecInfo
        val eventTime = codecInfo.mimeType
        if (!eventTime.equals(target.sampleMimeType) && !eventTime.equals(CodecUtil.alternativeMimeType(target))) {
            return 0
        }
        return if (codecInfo.supportsFormat(target, false)) 1 else 0
    }

    /**
     * Bar heights are recorded before visibility is changed. Returning CONSUMED stops child views
     * from receiving these insets.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val that = target as SystemUIController
        val controllers = SystemUIController.controllers
        // Type 1 is the status bars, type 2 the navigation bars.
        val displayCutout = insets.mImpl.getInsets(1)
        val navigation = insets.mImpl.getInsets(2)
        that.statusBarHeight = displayCutout.top
        val window = that.window
        that.navigationBarHeight = navigation.bottom
        val statusBarType = that.statusBarType
        if (statusBarType is Transparent) {
            that.insetsController.impl.show(1)
            val sdkInt = Build.VERSION.SDK_INT
            // Below API 35 the bar colour is cleared to 0. From 35 on it is not touched.
            if (sdkInt < 35) {
                window.setStatusBarColor(0)
                if (sdkInt == 33) {
                    // This assignment replaces all existing visibility flags. The status-bar block
                    // must therefore run before the navigation block, which ORs its flag onto the
                    // result.
                    window.decorView.systemUiVisibility = 1280
                    window.addFlags(Int.MIN_VALUE)
                }
            }
        } else if (statusBarType is Hidden) {
            that.insetsController.impl.hide(1)
        } else {
            that.insetsController.impl.show(1)
        }
        val navigationType = that.navigationBarType
        if (navigationType is Transparent) {
            that.insetsController.impl.show(2)
            val sdkInt2 = Build.VERSION.SDK_INT
            if (sdkInt2 < 35) {
                window.setNavigationBarColor(0)
                if (sdkInt2 == 33) {
                    window.addFlags(Int.MIN_VALUE)
                    // OR keeps the flags set by the status-bar block above.
                    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or 512
                }
            }
        } else if (navigationType is Hidden) {
            that.insetsController.impl.hide(2)
        } else {
            that.insetsController.impl.show(2)
        }
        // Posted so the runnable runs after this insets dispatch has returned, not inside it.
        view.post(DispatchRunnable(that, 27))
        return WindowInsetsCompat.CONSUMED
    }

    override fun onRatingChange(p0: BaseRatingBar, p1: Float, p2: Boolean) {
        RateDialog.handleRatingChange(target as RateDialog, p1, p2)
    }

    override fun a(p0: com.applovin.impl.sdk.c_2.a_2) {
        com.applovin.impl.sdk.d_2.b(target as com.applovin.impl.sdk.d_2, p0)
    }

    override fun apply(p0: Any?): Any? {
        return com.applovin.impl.sdk.ad.b_2.a(target as com.applovin.impl.sdk.ad.e_2, p0 as h5_2)
    }

    override fun onConsentFormLoadFailure(p0: FormError) {
        val consentManager = target as ResultCallback
        Logger.logDebug("ADH_ConsentUtils", "google consent: " + "form load failed: " + p0.message)
        // A null message becomes "Unknown error" here, but the debug log above prints it as
        // "null".
        val errorMessage = p0.message ?: "Unknown error"
        consentManager.invoke(ConsentError(errorMessage))
    }

    override fun onConsentInfoUpdateFailure(p0: FormError) {
        // Type 12 reports to a FormErrorCallback. Every other type reports to an
        // InfoUpdateFailureCallback.
        when (type) {
            12 -> (target as FormErrorCallback).invoke(p0)
            else -> (target as InfoUpdateFailureCallback).invoke(p0)
        }
    }

    override fun create(
        rendererIndex: Int,
        trackGroup: TrackGroup,
        formatSupports: IntArray,
    ): ImmutableList<TrackInfo> {
        val parameters = target as SelectorParameters
        val builder = ImmutableList.builder<TrackInfo>()
        // One TrackInfo per track. `formatSupports` needs at least `trackGroup.length` entries, or
        // indexing throws.
        for (i in 0 until trackGroup.length) {
            builder.add(TrackInfo(rendererIndex, trackGroup, i, parameters, formatSupports[i]))
        }
        return builder.build()
    }

    override fun onCommitContent(
        inputContentInfo: InputContentInfo,
        i: Int,
        bundle: Bundle?
    ): Boolean {
        val view = target as androidx.appcompat.widget.x_2
        val currentSdkInt = Build.VERSION.SDK_INT
        var packet = bundle
        // Flag 1 asks for read permission on the content before it is passed on.
        if (currentSdkInt >= 25 && (i and 1) != 0) {
            try {
                (inputContentInfo.delegate as InputContentImpl).requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                // Content is refused outright if the read permission cannot be obtained.
                return false
            }
            val contentInfo = (inputContentInfo.delegate as InputContentImpl).getInputContentInfo() as Parcelable
            // The incoming bundle is copied, so the caller's extras never receive the content-info
            // entry.
            packet = if (packet == null) Bundle() else Bundle(packet)
            packet.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo)
        }
        val ic = inputContentInfo.delegate as InputContentImpl
        val clipData = ClipData(
            ic.getDescription(),
            ClipData.Item(ic.getContentUri()),
        )
        val builder: androidx.core.view.c_2
        // Both builder paths get the same clip data and the same source value of 2.
        if (currentSdkInt >= 31) {
            builder = M_2(clipData, 2)
        } else {
            val obj = androidx.core.view.d_2()
            builder = obj
            obj.b = clipData
            obj.c = 2
        }
        builder.d(ic.getLinkUri())
        builder.setExtras(packet)
        // performReceiveContent returns the part it did not handle. Success therefore means
        // nothing was left over.
        return ViewCompat.performReceiveContent(view, builder.build()) == null
    }

    override fun timeUsToTargetTime(p0: Long): Long {
        val seekPoint = target as StreamMetadata
        val sampleRate = seekPoint.sampleRate
        val frameCount = seekPoint.totalSamples
        val timeUs = p0
        // For example, 1,500,000 µs at 44,100 Hz is sample 66,150. With 50,000 total samples this
        // is clamped to 49,999. A negative time clamps to 0.
        val sampleNumber = (timeUs * sampleRate) / 1000000
        return Util.constrainValue(sampleNumber, 0L, frameCount - 1)
    }

    override fun onConsentInfoUpdateSuccess() {
        when (type) {
            11 -> (target as InfoUpdateCallback).invoke()
            else -> (target as InfoUpdateCallback).invoke()
        }
    }

    override fun invoke(p0: Any?) {
        // Type selects which Player.Listener method receives the target. Any unlisted type is
        // delivered as Metadata.
        when (type) {
            20 -> (p0 as Player.Listener).onMediaMetadataChanged((target as MediaMetadata))
            21 -> (p0 as Player.Listener).onTrackSelectionParametersChanged((target as TrackSelectionParameters))
            22 -> (p0 as Player.Listener).onCues((target as CueGroup))
            23 -> (p0 as Player.Listener).onMediaMetadataChanged((target as androidx.media3.exoplayer.y_2).a.O)
            else -> (p0 as Player.Listener).onMetadata((target as Metadata))
        }
    }

    /**
     * The completer is resolved when the deferred completes. The returned string only labels the
     * future in its toString output.
     */
    override fun attachCompleter(p0: CallbackToFutureAdapter.Completer<Any?>): Any {
        val deferred = target as L_2
        deferred.invokeOnCompletion(androidx.privacysandbox.ads.adservices.java.internal.a_2(p0, deferred))
        return "Deferred.asListenableFuture"
    }

    override fun a(p0: Map<*, *>) {
        com.mbridge.msdk.config.component.info.provider.a_2.a(
            target as com.mbridge.msdk.config.component.info.provider.a_2,
            p0
        )
    }

    override fun onSuccess(p0: Any?) {
        // Type selects the callback class. The success value is passed through unchanged in every
        // branch.
        when (type) {
            16 -> {
                val callback = target as androidx.credentials.playservices.e_2
                val context = HiddenActivity.c
                callback.invoke(p0)
            }
            17 -> {
                val callback = target as androidx.credentials.playservices.d_2
                val context = HiddenActivity.c
                callback.invoke(p0)
            }
            18 -> {
                val callback = target as androidx.credentials.playservices.f_2
                val context = HiddenActivity.c
                callback.invoke(p0)
            }
            else -> {
                val callback = target as androidx.credentials.playservices.c_2
                val context = HiddenActivity.c
                callback.invoke(p0)
            }
        }
    }
}
