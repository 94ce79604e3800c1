/*
 * Packs an integer selector and four untyped values so that another thread or handler can make one
 * deferred call later. run() switches on kind, and each branch casts the stored fields back to the
 * types it needs. The constructor used and the kind must therefore agree with what that branch
 * expects, or a ClassCastException is thrown. Most branches only forward the four values, in a
 * fixed order, to a static method of another class. The remaining branches do their own work:
 * scheduling an event through a registered backend and store, writing user metadata, chaining work
 * schedulers, issuing a reflective billing query through a listener proxy, running an event
 * prediction model, and releasing an audio track under a shared pending counter.
 */
package app.dispatch2

import android.app.Activity
import android.content.Context
import android.media.AudioTrack
import android.net.Uri
import android.os.Handler
import android.view.ViewGroup
import android.widget.ImageView
import androidx.work.impl.WorkDatabase
import backends.EventBackend
import billing.AdEvents
import billing.HistoryClientWrapper
import billing.ListenerHandler
import billing.ProductType
import billing.QueryClientWrapper
import callbacks.ScheduleCallback
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.d2
import com.applovin.impl.e2_2
import com.applovin.impl.f1_2
import com.applovin.impl.k0_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.n2_2
import com.applovin.impl.r1_2
import com.applovin.impl.sdk.EventServiceImpl
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.t2_2
import com.applovin.sdk.AppLovinAd
import com.facebook.internal.A_2
import com.google.android.ump.FormError
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.downloader.AssetDownloadListener
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.load.`BaseAdLoader$assetDownloadListener$1`
import crashguard.SafeCallGuard
import events.EventContext
import events.EventRecord
import lanvinia.Lazy
import listeners.AudioEventListener
import metadata.UserMetadata
import model.ModelRunner
import model.ModelTask
import playback.AudioTrackSink
import prediction.ButtonPredictor
import prediction.FeatureHelper
import prediction.PredictionHandler
import scheduling.EventScheduler
import storage.EventStore
import app.dispatch2.TaskRunnable
import tracks.AudioTrackConfig
import workitems.WorkItem
import java.io.File
import java.lang.reflect.Proxy
import java.util.Locale
import java.util.concurrent.atomic.AtomicMarkableReference
import org.json.JSONObject

/**
 * Runnable that performs one of several deferred calls, chosen by [kind].
 */
class DispatchRunnable : Runnable {

    /**
     * Selects the branch in run(). Values 0 through 21 map to named branches, and any other value,
     * negative ones included, falls through to run_close.
     */
    val kind: Int
    /**
     * target, text, extra1 and extra2 are untyped slots, and which slot holds which object differs
     * per kind. For kind 13, text holds the string and target the k_2, so read the matching branch
     * before reordering any constructor arguments.
     */
    val target: Any?
    val extra1: Any?
    val text: Any?
    val extra2: Any?

    constructor(kind: Int, text: String?, target: Any?, extra1: Any?, extra2: Any?) {
        // Takes kind first and restricts text to a String. The kind is not checked, so an unknown
        // value later runs run_close.
        this.kind = kind
        this.target = target
        this.extra1 = extra1
        this.text = text
        this.extra2 = extra2
    }

    /**
     * Fills the same slots as the first constructor but takes kind last and leaves text untyped,
     * so callers can put non-string objects in the text slot.
     */
    constructor(target: Any?, text: Any?, extra1: Any?, extra2: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.text = text
        this.extra1 = extra1
        this.extra2 = extra2
    }

    /**
     * Fixes kind to 13, matching run_getCachedDrawable, which casts exactly these four types back.
     */
    constructor(text: String?, target: com.applovin.impl.sdk.k_2?, extra1: ImageView?, extra2: Uri?) {
        this.kind = 13
        this.text = text
        this.target = target
        this.extra1 = extra1
        this.extra2 = extra2
    }

    /**
     * Fixes kind to 1 for run_chainWorks. extra2 must really be a list of h_2 even though it is
     * declared as List<*>, or the loop fails on its first element.
     */
    constructor(extra2: List<*>?, target: WorkItem?, text: androidx.work.b_2?, extra1: WorkDatabase?) {
        this.kind = 1
        this.extra2 = extra2
        this.target = target
        this.text = text
        this.extra1 = extra1
    }

    /**
     * Nothing is cleared after dispatch, so running the same instance twice repeats the call.
     */
    override fun run() {
        when (kind) {
            0 -> run_onItemStatusUpdated()
            1 -> run_chainWorks()
            2 -> run_onPostbackFailure()
            3 -> run_showUserProvidedBannerPlacement()
            4 -> run_showUserProvidedNativePlacement()
            5 -> run_loadTracker()
            6 -> run_showComplete()
            7 -> run_trackEvent()
            8 -> run_showCallback()
            9 -> run_onObveTroErrorOccurred()
            10 -> run_createFullscreenAd()
            11 -> run_trackServiceEvent()
            12 -> run_queueCallbackForFetchingResponseInBackground()
            13 -> run_getCachedDrawable()
            14 -> run_onAppLovinAdViewFailedToDisplay()
            15 -> run_onLoaded()
            16 -> run_onAssetsSuccess()
            17 -> run_onAssetsError()
            18 -> run_getPurchaseHistoryUnsafely()
            19 -> run_BillingUtilCallback()
            20 -> run_predictButtonEvent()
            21 -> run_scheduleEventInBackground()
            else -> run_close()
        }
    }

       /**
        * Looks up the backend by the event's backend name and lets it decorate the record. It then
        * stores the result inside the store's runSynchronized using a TaskRunnable of kind 14. The
        * callback fires exactly once: with null on success, with an IllegalArgumentException for
        * an unregistered name, or with the caught exception.
        */
       private fun run_scheduleEventInBackground() {
           val transport = target as EventScheduler
           val event = text as EventContext
           val extras = event.backendName
           val callback = extra1 as ScheduleCallback
           val request = extra2 as EventRecord?

           val logger = EventScheduler.logger
           try {
               val completeSuccess = transport.backends.get(extras)
               // An unknown backend name is reported through the callback rather than thrown, so
               // the caller is still notified.
               if (completeSuccess == null) {
                   val supportString =
                       "Transport backend '" + extras + "' is not registered"
                   logger.warning(supportString)
                   callback.onScheduled(IllegalArgumentException(supportString))
               } else {
                   val subCreditsKey =
                       (completeSuccess as EventBackend).decorate(request)
                   val userTracker =
                       transport.store
                   val constantsInt =
                       TaskRunnable(transport, 14, event, subCreditsKey)
                   (userTracker as EventStore).runSynchronized(constantsInt)
                   // Reached only after runSynchronized returns. An exception from decorate or the
                   // store goes to the catch, and the callback receives that exception instead of
                   // null.
                   callback.onScheduled(null)
               }
           } catch (buxferAccessTokenImpl: Exception) {
               val expenseTypeId =
                   "Error scheduling event " + buxferAccessTokenImpl.message
               // The exception message may be null, which gives "Error scheduling event null".
               logger.warning(expenseTypeId)
               callback.onScheduled(buxferAccessTokenImpl)
           }
       }

/**
 * Writes up to three values under the same key taken from text, in order: the marked reference's
 * string, the map with false as its third argument, then the list. Each write is skipped when its
 * value is null or empty.
 */
private fun run_onItemStatusUpdated() {
    val userMetadata = target as UserMetadata
    val query = text as String?
    val CredentialsTask = extra1 as Map<*, *>
    val entries = extra2 as List<*>
    val stats = userMetadata.stats as BestStats
    val CredentialsCallback = userMetadata.reference as AtomicMarkableReference<*>

    // A null reference value produces no write at all, so an empty reference leaves the stored
    // value as it was.
    if ((CredentialsCallback.getReference() as String?) != null) {
        stats.writeValue(query, CredentialsCallback.getReference() as String?)
    }
    if (CredentialsTask.isNotEmpty()) {
        stats.writeMap(query, CredentialsTask, false)
    }
    if (entries.isNotEmpty()) {
        stats.writeList(query, entries)
    }
}

/**
 * Passes the work item's id to c on every scheduler in the list. After all of those calls finish,
 * it calls j_2.b with the config, the database and the same scheduler list.
 */
private fun run_chainWorks() {

    val schedulers = extra2 as List<androidx.work.impl.h_2>
    val workItem = target as WorkItem
    val config = text as androidx.work.b_2?
    val workDatabase = extra1 as WorkDatabase?
    for (scheduler: androidx.work.impl.h_2 in schedulers) {
        val id = workItem.id
        scheduler.c(id)
    }
    androidx.work.impl.j_2.b(config, workDatabase, schedulers)
}

/**
 * Forwards the four values to e2_2.b as target, text, extra1, extra2.
 */
private fun run_onPostbackFailure() {
    e2_2.b(target as e2_2, text as String?, extra1 as d2?, extra2 as JSONObject?)
}

private fun run_showUserProvidedBannerPlacement() {
    f1_2.c(target as f1_2, text as com.applovin.impl.adview.a_2?, extra1 as Activity?, extra2 as Uri?)
}

private fun run_showUserProvidedNativePlacement() {
    f1_2.d(
        target as f1_2,
        text as AppLovinNativeAdImpl?,
        extra1 as Activity?,
        extra2 as Uri?
    )
}

private fun run_loadTracker() {
    com.applovin.impl.j_2.a(
        target as com.applovin.impl.j_2,
        extra1 as com.applovin.impl.j_2.b_2?,
        text as String?,
        extra2 as String?
    )
}

private fun run_showComplete() {
    MaxFullscreenAdImpl.p(
        target as MaxFullscreenAdImpl,
        text as Activity?,
        extra1 as Context?,
        extra2 as com.applovin.impl.i_2?
    )
}

private fun run_trackEvent() {
    MaxFullscreenAdImpl.d(
        target as MaxFullscreenAdImpl,
        text as String?,
        extra1 as String?,
        extra2 as Activity?
    )
}

/**
 * Argument order differs from field order here: target, then extra1, then extra2, with text last.
 */
private fun run_showCallback() {
    n2_2.c(
        target as n2_2,
        extra1 as Activity?,
        extra2
                as AppLovinFullscreenAdViewObserver?,
        text as ViewGroup?
    )
}

/**
 * In this call target is passed third, after extra1 and extra2, and text is passed last.
 */
private fun run_onObveTroErrorOccurred() {
    com.applovin.impl.privacy.cmp.a_2.d(
        extra1 as k0_2?,
        extra2 as com.applovin.impl.privacy.cmp.a_2.a_3?,
        target as com.applovin.impl.privacy.cmp.a_2?,
        text as FormError?
    )
}

private fun run_createFullscreenAd() {
    r1_2.e(
        target as r1_2,
        text as String?,
        extra1 as String?,
        extra2 as Throwable?
    )
}

private fun run_trackServiceEvent() {
    EventServiceImpl.b(
        target as EventServiceImpl,
        text as String?,
        extra1 as Map<*, *>?,
        extra2 as Map<*, *>?
    )
}

private fun run_queueCallbackForFetchingResponseInBackground() {
    com.applovin.impl.sdk.c_2.b(
        target as com.applovin.impl.sdk.c_2,
        text as File?,
        extra1 as com.applovin.impl.sdk.c_2.c_3?,
        extra2 as com.applovin.impl.sdk.c_2.a_2?
    )
}

/**
 * text goes first and target second, matching how the kind-13 constructor fills the slots.
 */
private fun run_getCachedDrawable() {
    ImageViewUtils.d(
        text as String?,
        target as com.applovin.impl.sdk.k_2?,
        extra1 as ImageView?,
        extra2 as Uri?
    )
}

/**
 * The listener comes from target and may be null; the ad, the view and the error code follow from
 * text, extra1 and extra2.
 */
private fun run_onAppLovinAdViewFailedToDisplay() {
    t2_2.C(
        target as AppLovinAdViewEventListener?,
        text as AppLovinAd?,
        extra1 as AppLovinAdView?,
        extra2 as AppLovinAdViewDisplayErrorCode?
    )
}

private fun run_onLoaded() {

    // extra1 is the Context and is passed before text.
    VungleInitializer.a(
        target as VungleInitializer,
        extra1 as Context?, text as String?,
        extra2 as Lazy?
    )
}

private fun run_onAssetsSuccess() {
    // For the success path, target holds the File and text the listener. On the error path below,
    // target holds the DownloadRequest instead.
    `BaseAdLoader$assetDownloadListener$1`.a(
        target as File?,
        text as `BaseAdLoader$assetDownloadListener$1`?,
        extra1 as DownloadRequest?,
        extra2 as BaseAdLoader?
    )
}

/**
 * Passes target as the request, text as the loader, extra1 as the listener and extra2 as the
 * download error.
 */
private fun run_onAssetsError() {
    `BaseAdLoader$assetDownloadListener$1`.c(
        target as DownloadRequest?,
        text as BaseAdLoader?,
        extra1 as `BaseAdLoader$assetDownloadListener$1`?,
        extra2 as AssetDownloadListener.DownloadError?
    )
}

/**
 * Returns at once when the guard has disabled HistoryClientWrapper. Otherwise it builds a dynamic
 * proxy implementing the wrapper's listener interface, whose calls go to a ListenerHandler in mode
 * 0 holding the completion Runnable. It builds query params from the product type and items, then
 * invokes the query method reflectively with those params and the proxy. Any throwable is reported
 * to the guard for that class instead of propagating.
 */
private fun run_getPurchaseHistoryUnsafely() {
    if (SafeCallGuard.isDisabled(HistoryClientWrapper::class.java)) {
        return
    }
    try {
        val wrapper = target as HistoryClientWrapper
        val completionListener = text as Runnable?
        val maxTemperature = extra1 as ProductType
        val items = extra2 as ArrayList<*>?
        val invoke = Proxy.newProxyInstance(
            wrapper.listenerClass.classLoader, arrayOf<Class<*>>(
                wrapper.listenerClass
            ), ListenerHandler(wrapper, completionListener, 0)
        )
        val queryParams = wrapper.paramsFactory.create(maxTemperature, items)
        val clientClass = wrapper.clientClass
        val queryMethod = wrapper.queryMethod
        // the client is read under the crash guard
        var client: Any? = null
        // If the wrapper instance is disabled or reading the client throws, client stays null and
        // invokeMethod is still called with that null receiver.
        if (!SafeCallGuard.isDisabled(wrapper)) {
            try {
                client = wrapper.client
            } catch (th: Throwable) {
                SafeCallGuard.handleThrowable(wrapper, th)
            }
        }
        AdEvents.invokeMethod(
            queryMethod, clientClass,
            client,
            queryParams, invoke
        )
    } catch (th2: Throwable) {
        SafeCallGuard.handleThrowable(HistoryClientWrapper::class.java, th2)
    }
}

/**
 * Follows the same flow as run_getPurchaseHistoryUnsafely, with a few differences. The completion
 * Runnable is wrapped in a one-element array and the handler mode is 1. The product type may be
 * null. text must be non-null, or the cast throws into the guard's catch.
 */
private fun run_BillingUtilCallback() {
    if (SafeCallGuard.isDisabled(QueryClientWrapper::class.java)) {
        return
    }
    try {
        val wrapper = target as QueryClientWrapper
        val completionListener = text as Runnable
        val maxTemperature = extra1 as ProductType?
        val items = extra2 as ArrayList<*>?
        val invoke = Proxy.newProxyInstance(
            wrapper.listenerClass.classLoader,
            arrayOf<Class<*>>(wrapper.listenerClass),
            ListenerHandler(wrapper, arrayOf<Any?>(completionListener),
                1
            )
        )
        val queryParams = wrapper.createParams(maxTemperature, items)
        // A null result from createParams skips the query entirely, so the proxy is built but
        // never handed to the client.
        if (queryParams != null) {
            val clientClass = wrapper.clientClass
            val queryMethod = wrapper.queryMethod
            // the client is read under the crash guard
            var client: Any? = null
            if (!SafeCallGuard.isDisabled(wrapper)) {
                try {
                    client = wrapper.client
                } catch (th: Throwable) {
                    SafeCallGuard.handleThrowable(wrapper, th)
                }
            }
            AdEvents.invokeMethod(
                queryMethod, clientClass, client,
                queryParams, invoke
            )
        }
    } catch (th2: Throwable) {
        SafeCallGuard.handleThrowable(QueryClientWrapper::class.java, th2)
    }
}

/**
 * Lowercases a value that A_2.U derives from the application context. It builds features from that
 * value and the JSON in target, and builds model text from the button text, the predictor's label
 * and the same value. It runs the app-event prediction model on one-element arrays and passes the
 * first label, with extra2, to PredictionHandler. Unless the label is "other", the result is
 * saved.
 */
private fun run_predictButtonEvent() {

    if (SafeCallGuard.isDisabled(ButtonPredictor::class.java)) {
        return
    }
    try {
        // This cast sits outside the inner try, so a non-String text reaches the guard's handler
        // instead of being silently ignored.
        val string = text as String
        try {
            val jSONObject = target as JSONObject?
            val predictor =
                extra1 as ButtonPredictor
            val string2 = extra2 as String?
            val string3 =
                A_2.U(com.facebook.FacebookSdk.getApplicationContext()).lowercase(Locale.getDefault())
            val features = FeatureHelper.buildFeatures(string3, jSONObject)
            var textInput = FeatureHelper.buildText(string, predictor.label, string3)
            // When features is null, nothing is predicted, handled or saved.
            if (features != null) {
                val strArr =
                    ModelRunner.predict(ModelTask.MTML_APP_EVENT_PREDICTION, arrayOf(features), arrayOf(textInput))
                if (strArr != null) {
                    val str = strArr[0]
                    PredictionHandler.handle(string2, str)
                    // The label "other" is still passed to PredictionHandler but is never saved.
                    if (str != "other") {
                        val set =
                            ButtonPredictor.processed
                        FeatureHelper.saveResult(str, string, features)
                    }
                }
            }
        } catch (e2: Exception) {
            // prediction failures are ignored
        }
    } catch (th: Throwable) {
        SafeCallGuard.handleThrowable(ButtonPredictor::class.java, th)
    }

}

/**
 * Flushes and then releases the track. The finally block runs even if either call throws, so the
 * listener post and the pending-count decrement happen in every case.
 */
private fun run_close() {
    val audioTrack = target as AudioTrack
    val listener = text as AudioEventListener?
    val handler = extra1 as Handler
    val config = extra2 as AudioTrackConfig?
    try {
        audioTrack.flush()
        audioTrack.release()
    } finally {
        // Posts a d_2 runnable with selector 29, carrying the listener and config, only when a
        // listener exists and the handler's looper thread is still alive.
        if (listener != null && handler.looper.thread.isAlive) {
            handler.post(com.mbridge.msdk.config.dynamic.utils.image.d_2(29, listener, config))
        }
        // the shared release executor is shut down once no release is pending
        synchronized(AudioTrackSink.releaseLock) {
            // This is a pre-decrement. A count of 1 becomes 0, so the executor is shut down and
            // its field set to null; a count of 3 becomes 2, and the executor keeps running.
            if (--AudioTrackSink.pendingReleaseCount == 0) {
                AudioTrackSink.releaseExecutor.shutdown()
                AudioTrackSink.releaseExecutor = null
            }
        }
    }
}

}
