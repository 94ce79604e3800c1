/*
 * Runs one of many small deferred actions, picked by an integer tag, on whatever thread executes
 * it. Each instance holds the tag and two untyped slots. run() casts the slots to the types its
 * branch expects, so the tag and the objects stored with it must always agree, or a
 * ClassCastException follows. Tags 0 to 28 have their own branches, and any other value takes the
 * renderer-event branch. Tags 21 and 28 hand off to private helpers that read the same two slots.
 */
package com.mbridge.msdk.config.dynamic.utils.image

import analytics.AnalyticsCollector
import analytics.EventAction

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.widget.ImageView
import android.widget.TextView

import androidx.media3.exoplayer.f_2
import androidx.media3.exoplayer.y_2
import androidx.media3.ui.PlayerView
import androidx.navigation.fragment.NavHostFragment

import audio.EventDispatcher

import cache.DeviceCache

import callbacks.ResultListener

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.common.collect.q4_2
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.TraceMetric
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.store.core.api.Store
import com.vungle.ads.BidTokenCallback
import com.vungle.ads.internal.VungleInternal
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.load.`BaseAdLoader$assetDownloadListener$1`
import com.vungle.ads.internal.load.DefaultAdLoader
import com.vungle.ads.internal.load.`DefaultAdLoader$fetchAdMetadata$1`
import com.vungle.ads.internal.model.AdAsset
import com.vungle.ads.internal.persistence.FilePreferences
import com.vungle.ads.internal.platform.AndroidPlatform
import com.vungle.ads.internal.session.UnclosedAdDetector
import com.vungle.ads.internal.ui.VungleWebClient
import com.vungle.ads.internal.util.ImageLoader

import common.ResultSource

import components.LazyValueSet
import components.OptionalValueProvider

import concurrent.PriorityThreadFactory
import concurrent.TaskFuture

import events.EventPayload

import inject.ProviderHandler
import inject.ValueProvider

import java.util.HashMap
import java.util.concurrent.Callable

import metrics.AppProcessState
import metrics.TraceMetricBuilder

import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.databinding.ActivityMainBinding
import mt.driving.satelliteview.maps.ui.activities.MainActivity
import mt.driving.satelliteview.maps.ui.fragments.DrivingTestFragment
import mt.driving.satelliteview.maps.ui.fragments.GuideDetailFragment
import mt.driving.satelliteview.maps.ui.fragments.HomeFragment
import mt.driving.satelliteview.maps.ui.fragments.SkillsCategoryFragment
import mt.driving.satelliteview.maps.ui.fragments.SkillsDetailFragment
import mt.driving.satelliteview.maps.ui.fragments.ai.AIAssistantFragment

import platform.PlatformCallback

import player.RendererHolder

import renderer.DispatchTask
import renderer.MediaRenderer

import shared.TokenResult

import source.MediaPeriodKey

import strictmode.PolicyViolation

import views.TextViewExtensions

class d_2 : Runnable {

    /**
     * Selects the branch taken in run(); it is set once and never changes.
     */
    @JvmField
    val a: Int
    /**
     * Always read as the first operand of the chosen action, usually the receiver or target
     * object.
     */
    @JvmField
    val c: Any?
    @JvmField
    val b: Any?

    constructor(taskType: Int, target: Any?, argument: Any?) {
        // The caller must pass a target and argument whose runtime types match the casts in the
        // branch for taskType.
        this.a = taskType
        this.c = target
        this.b = argument
    }

    /**
     * Fixes the tag at 1; note the shape goes into c and the image view into b, the reverse of the
     * parameter order.
     */
    constructor(imageView: ImageView, c: com.mbridge.msdk.video.dynview.shape.a_2) {
        this.a = 1
        this.c = c
        this.b = imageView
    }

    /**
     * Either resolves the provider now or queues it for later, depending on whether the set's
     * value list exists yet.
     */
    private fun a() {
        val lazySet = c as LazyValueSet
        val provider = b as ValueProvider
        // Checking and adding under the set's monitor keeps a provider from being queued after the
        // list is created, where it would never be resolved.
        synchronized(lazySet) {
            if (lazySet.values == null) {
                // Here the list is still null, so the provider is kept for resolution when the
                // values are built.
                lazySet.pendingProviders.add(provider)
            } else {
                lazySet.values.add(provider.get())
            }
        }
    }

    /**
     * Waits for the player lock, then sends an analytics event for the current media period.
     */
    private fun b() {
        val dispatcher = c as EventDispatcher
        // only takes and releases the lock
        synchronized(b as f_2) {}
        val player = dispatcher.listener as y_2
        val collector: AnalyticsCollector = player.a.r
        collector.dispatch(
            collector.eventTimeFor(collector.periodTracker.currentPeriod as MediaPeriodKey),
            1013,
            EventAction(13)
        )
    }

    override fun run() {
        when (this.a) {
            // Tag 0 expects c to be an array of bitmaps and b the image view.
            0 -> b_2.b(c as Array<Bitmap>, b as ImageView)
            1 -> b_2.i(b as ImageView, c as com.mbridge.msdk.video.dynview.shape.a_2)
            2 -> UnityAdsImplementation.a(c as IUnityAdsLoadListener, b as String)
            3 -> BiddingBaseManager.a(c as BiddingBaseManager, b as BiddingSignals?)
            4 -> BiddingBaseManager.b(c as BiddingBaseManager, b as String)
            5 -> ShowOperationState.b(c as ShowOperationState, b as String)
            6 -> ShowOperationState.d(c as ShowOperationState?, b as UnityAds.UnityAdsShowCompletionState)
            7 -> VungleInternal.a(c as BidTokenCallback, b as TokenResult)
            8 -> `BaseAdLoader$assetDownloadListener$1`.b(c as BaseAdLoader, b as AdAsset?)
            9 -> `DefaultAdLoader$fetchAdMetadata$1`.a(c as DefaultAdLoader, b as Throwable)
            10 -> AndroidPlatform.a(c as AndroidPlatform, b as PlatformCallback)
            11 -> UnclosedAdDetector.a(c as UnclosedAdDetector, b as String)
            12 -> VungleWebClient.k(c as VungleWebClient, b as String)
            13 -> ImageLoader.a(c as String, b as (Any?) -> Unit)
            14 -> {
                val str = c as String
                val exception = b as PolicyViolation
                // Logs the violation before rethrowing it, so the exception reaches whatever
                // thread runs this task.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $str", exception)
                // The rethrow is intentional: a PENALTY_DEATH violation is meant to end execution
                // here.
                throw exception
            }
            15 -> { // updates the title for the fragment shown in the nav host
                val activity = c as MainActivity
                val binding = b as ActivityMainBinding
                val navHostFragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                if (navHostFragment is NavHostFragment) {
                    // Only these five fragment types change the title; any other primary fragment,
                    // or null, leaves the title as it is.
                    when (val currentFragment = navHostFragment.childFragmentManager.primaryNavigationFragment) {
                        is HomeFragment -> TextViewExtensions.setTextRes(binding.title, R.string.app_name_splash)
                        is GuideDetailFragment -> currentFragment.setTitle(binding.title)
                        is DrivingTestFragment -> currentFragment.setTitle(binding.title)
                        is SkillsCategoryFragment -> currentFragment.setTitle(binding.title)
                        is SkillsDetailFragment -> currentFragment.setTitle(binding.title)
                    }
                }
            }

            16 -> AIAssistantFragment.hidePhotoOption(c as TextView?, b as AIAssistantFragment?)
            17 -> Store.a(c as Int?, b as String)
            18 -> {
                val source = c as ResultSource
                (b as ResultListener).onResult(source.result())
            }
            19 -> FilePreferences.a(c as FilePreferences?, b as HashMap<*, *>?)
            20 -> {
                val optionalProvider = c as OptionalValueProvider
                val provider = b as ValueProvider?
                if (optionalProvider.delegate !== OptionalValueProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Taking the pending handler and installing the delegate in one locked step means
                // no other caller can see the old handler once the delegate is set.
                val handler: ProviderHandler = synchronized(optionalProvider) {
                    val pending = optionalProvider.handler
                    optionalProvider.handler = null
                    optionalProvider.delegate = provider
                    pending
                }
                // The handler runs outside the lock, so it can call back into optionalProvider
                // without deadlock.
                handler.handle(provider)
            }
            21 -> a()
            22 -> {
                val threadFactory = c as PriorityThreadFactory
                val runnable: Runnable = b as Runnable
                // Priority and StrictMode policy apply to the calling thread and stay in force
                // after the wrapped runnable returns.
                Process.setThreadPriority(threadFactory.priority)
                val threadPolicy = threadFactory.threadPolicy
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                runnable.run()
            }
            23 -> {
                val callable: Callable<*> = c as Callable<*>
                val future = (b as q4_2).b as TaskFuture
                // Any Exception from call() goes to future.k instead of escaping run(); Errors
                // still propagate.
                try {
                    future.j(callable.call())
                } catch (e: Exception) {
                    future.k(e)
                }
            }
            24 -> {
                val jobInfoSchedulerService: JobInfoSchedulerService = c as JobInfoSchedulerService
                val jobParameters: JobParameters = b as JobParameters
                // Passing false tells JobScheduler the job is done and does not need rescheduling.
                jobInfoSchedulerService.jobFinished(jobParameters, false)
            }
            25 -> {
                val deviceCache = c as DeviceCache
                val context = b as Context?
                if (deviceCache.sharedPreferences == null && context != null) {
                    // Mode 0 is Context.MODE_PRIVATE.
                    deviceCache.sharedPreferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
            26 -> PlayerView.a(c as PlayerView, b as Bitmap?)
            27 -> {
                val appStartTrace = c as AppStartTrace
                val builder = b as TraceMetricBuilder
                // The built metric is sent with the FOREGROUND_BACKGROUND process state.
                appStartTrace.b.c(
                    builder.build() as TraceMetric,
                    AppProcessState.FOREGROUND_BACKGROUND
                )
            }
            28 -> b()
            else -> {
                // Every tag outside 0 to 28 lands here, so c and b must be a RendererHolder and an
                // EventPayload.
                val holder = c as RendererHolder
                val payload = b as EventPayload
                val dispatcher = (holder.renderer as MediaRenderer).eventDispatcher
                val handler = dispatcher.handler as Handler?
                if (handler != null) {
                    handler.post(DispatchTask(dispatcher, payload, 2))
                }
            }
        }
    }
}
