/*
 * Runs one deferred call chosen by an integer code. The constructor stores the code and three
 * untyped operands, and run() picks the branch for that code, casts the operands to the types that
 * branch expects and makes the call on whichever thread runs the instance. The fields are
 * read-only and nothing is shared between instances. Nothing checks the operands until run(), so
 * the creator must pair each code with operands of the matching types. Codes 10 and 11 wrap a
 * block so that a cancellation flag can skip it and a completer receives its result or failure.
 */
package app.dispatch3

import runtime.StartInfo

import fonts.FontProviderHolder

import metrics.MetricsReporter

import perfdata.MetricsContext

import media.MediaPeriodInfo

import callbacks.ValueCallback

import handlers.Callback

import values.ValueContainer

import android.content.Context
import android.view.View
import android.webkit.WebView

import androidx.fragment.app.h_2
import androidx.fragment.app.n_2
import androidx.media3.common.K_2
import androidx.media3.exoplayer.B_2
import androidx.media3.exoplayer.P_2
import androidx.work.impl.F_2

import emoji.FontProvider
import emoji.FontProviderCallback
import emoji.MetadataLoader

import tracking.PeriodQueueTracker

import workmodel.WorkLauncher

import com.applovin.impl.s4_2
import com.bumptech.glide.d_2
import com.google.common.collect.Z0_2
import com.google.common.collect.a1
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.v1.PerfMetric

import java.util.ArrayList
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Runnable that performs one of several deferred calls, selected by [kind],
 * using [target], [arg] and [extra] as its operands.
 */
class DispatchRunnable(
    val target: Any?,
    val kind: Int,
    val arg: Any?,
    val extra: Any?
) : Runnable {

    /**
     * Fixes the code at 10 so that the flag, completer and block land in target, arg and extra, in
     * the order branch 10 casts them.
     */
    constructor(cancelled: AtomicBoolean, completer: androidx.concurrent.futures.j_2, function: Function0<*>) : this(cancelled, 10, completer, function)

    /**
     * Every cast here is unchecked until it runs. A code paired with operands of the wrong types
     * throws ClassCastException on the running thread, and a null operand cast to a non-null type
     * also fails.
     */
    override fun run() {
        // Any code with no branch of its own, whether negative or above 28, falls to the else
        // branch and is treated as an s4_2 call.
        when (kind) {
            // The manager is passed as the first argument of the static call rather than used as
            // the receiver.
            0 -> SessionManager.b(
                target as SessionManager,
                arg as Context,
                extra as PerfSession
            )
            // Codes 1 to 3 differ only in which PerfMetric field is set. apply returns the builder
            // itself, so log receives an unbuilt PerfMetric builder together with the context.
            1 -> {
                val reporter = target as MetricsReporter
                val gaugeMetric = arg as com.google.firebase.perf.v1.GaugeMetric
                val context = extra as MetricsContext
                val metric = PerfMetric.newBuilder().apply { setGaugeMetric(gaugeMetric) }
                reporter.log(metric, context)
            }
            2 -> {
                val reporter = target as MetricsReporter
                val traceMetric = arg as com.google.firebase.perf.v1.TraceMetric
                val context = extra as MetricsContext
                val metric = PerfMetric.newBuilder().apply { setTraceMetric(traceMetric) }
                reporter.log(metric, context)
            }
            3 -> {
                val reporter = target as MetricsReporter
                val networkRequestMetric = arg as com.google.firebase.perf.v1.NetworkRequestMetric
                val context = extra as MetricsContext
                val metric = PerfMetric.newBuilder().apply { setNetworkRequestMetric(networkRequestMetric) }
                reporter.log(metric, context)
            }
            // Passes the String key and the ValueContainer straight to the consumer.
            4 -> {
                (target as com.google.android.gms.common.util.BiConsumer<String, ValueContainer>)
                    .accept(arg as String, extra as ValueContainer)
            }
            // The third operand goes through uncast, so any type is accepted here.
            5 -> {
                com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2.b(
                    target as com.mbridge.msdk.config.dynamic.binddata.wrapper.b_2,
                    arg as String,
                    extra
                )
            }
            6 -> {
                com.microsoft.clarity.a.I_2.a(
                    target as android.app.Application,
                    arg as com.microsoft.clarity.ClarityConfig,
                    extra as com.microsoft.clarity.k.d_2
                )
            }
            7 -> {
                com.microsoft.clarity.g.b0.b(
                    target as Function0<*>,
                    arg as ValueCallback<*, *>,
                    extra as Function0<*>
                )
            }
            // endViewTransition runs on controller.a before animationInfo.a() is called.
            8 -> {
                val controller = target as n_2
                val view = arg as View
                val animationInfo = extra as h_2
                controller.a.endViewTransition(view)
                animationInfo.a()
            }
            9 -> {
                val owner = target as P_2
                val list = arg as Z0_2<*>
                val readingPeriod = extra as MediaPeriodInfo?
                val collector = owner.c
                val finalList = list.b()
                val tracker = collector.queueTracker
                val player = collector.player
                // The player is checked before any tracker field changes, so a missing player
                // throws and leaves the tracker untouched.
                player!!
                // The queue is replaced by an immutable copy of the list that b() returns.
                tracker.queue = a1.copyOf(finalList)
                // When the list is empty, playingPeriod and readingPeriod keep their previous
                // values and readingPeriod may be null. Otherwise the first element becomes the
                // playing period, and the null check on readingPeriod runs only after queue and
                // playingPeriod have already been updated.
                if (!finalList.isEmpty()) {
                    tracker.playingPeriod = finalList[0] as MediaPeriodInfo
                    readingPeriod!!
                    tracker.readingPeriod = readingPeriod
                }

                // currentPeriod is computed only while it is unset, from the player, the new
                // queue, the playing period and tracker.period. An existing value is kept.
                if (tracker.currentPeriod == null) {
                    tracker.currentPeriod = PeriodQueueTracker.findCurrentPeriod(
                        player,
                        tracker.queue as a1<*>,
                        tracker.playingPeriod as MediaPeriodInfo?,
                        tracker.period as K_2?
                    )
                }

                // Timelines are refreshed on every run, including when the list was empty.
                tracker.updateTimelines((player as B_2).Z0())
            }
            10 -> {
                val cancelled = target as AtomicBoolean
                val completer = arg as androidx.concurrent.futures.j_2
                val block = extra as Function0<Any?>
                // If the flag is already set, the block never runs and the completer receives
                // neither a value nor an error. Anything the block throws, Errors included, goes
                // to completer.b.
                if (!cancelled.get()) {
                    try { completer.a(block.invoke()) } catch (e: Throwable) { completer.b(e) }
                }
            }
            11 -> {
                val cancelled = target as AtomicBoolean
                val completer = arg as androidx.concurrent.futures.j_2
                // Stored as a compiled Kotlin lambda.
                val block = extra as Lambda<*>
                if (!cancelled.get()) {
                    // The cast to Function0 sits inside the try. A stored lambda that is not a
                    // Function0 therefore reaches the completer as a failure through completer.b
                    // instead of escaping run().
                    try { completer.a((block as Function0<Any?>).invoke()) } catch (e: Throwable) { completer.b(e) }
                }
            }
            12 -> {
                val processor = target as androidx.work.impl.f_2
                val future = arg as androidx.concurrent.futures.n_2
                val workSpec = extra as F_2
                // reschedule defaults to true and stays true if reading the future is interrupted
                // or fails with ExecutionException. Other exceptions from get() or from the
                // Boolean cast propagate out of run().
                var reschedule = true
                try { reschedule = future.b.get() as Boolean } catch (e: InterruptedException) {} catch (e: ExecutionException) {}
                val lock = processor.k
                // Removal, logging and listener notification all happen under processor.k, so
                // listeners are called while that lock is held.
                synchronized(lock) {
                    val workId = com.facebook.appevents.i_2.m(workSpec.a)
                    val id = workId.workSpecId
                    val currentWorkSpec = processor.d(id)
                    // Identity comparison: b(id) runs only if the spec currently stored for this
                    // id is this exact instance. A different spec under the same id stays in
                    // place.
                    if (currentWorkSpec === workSpec) {
                        processor.b(id)
                    }
                    // The message reads, for example, "<simple class name> <id> executed;
                    // reschedule = true".
                    androidx.work.w_2.e().a(androidx.work.impl.f_2.l, androidx.work.impl.f_2::class.java.simpleName + " " + id + " executed; reschedule = " + reschedule)
                    // Every listener in processor.j receives the id and flag in list order, even
                    // when the spec was not removed.
                    for (listener in processor.j as ArrayList<androidx.work.impl.c_2>) {
                        listener.d(workId, reschedule)
                    }
                }
            }
            // Forwards the arg and start info to the processor's i method.
            13 -> ((target as WorkLauncher).processor as androidx.work.impl.f_2).i(arg as androidx.work.impl.k_2, extra as StartInfo)
            14 -> {
                val holder = target as FontProviderHolder
                val callback = arg as d_2
                val executor = extra as ThreadPoolExecutor
                // Any throwable from the provider lookup or from load, including the exception
                // below, goes to callback.s and shuts the executor down, so the executor is not
                // left running after a failure.
                try {
                    val provider = com.bumptech.glide.c_2.f(holder.context)
                    if (provider != null) {
                        val loader = provider.b as FontProvider
                        // The executor is assigned under the loader's own lock before load is
                        // called.
                        synchronized(loader.lock) { loader.executor = executor }
                        (provider.b as MetadataLoader).load(FontProviderCallback(callback, executor))
                    } else {
                        // A missing provider is sent down the same failure path as any other
                        // error.
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                } catch (x: Throwable) {
                    callback.s(x)
                    executor.shutdown()
                }
            }
            // Codes 15 to 28 each pass their three operands, cast in order, to a static method
            // that takes the target as its first argument.
            15 -> {
                com.selnodex.ui.internal.cache.SingleMediaHandler.a(
                    target as com.selnodex.ui.internal.cache.SingleMediaHandler,
                    arg as ValueCallback<*, *>,
                    extra as ValueCallback<*, *>
                )
            }
            16 -> {
                com.applovin.impl.adview.a_2.o(
                    target as com.applovin.impl.adview.a_2,
                    arg as String,
                    extra as String
                )
            }
            // Here the list arrives as the third operand; for code 18 it is the second.
            17 -> {
                com.applovin.impl.e2_2.a(
                    target as com.applovin.impl.e2_2,
                    arg as com.applovin.impl.d2,
                    extra as java.util.List<*>
                )
            }
            18 -> {
                com.applovin.impl.f1_2.a(
                    target as com.applovin.impl.f1_2,
                    arg as java.util.List<*>,
                    extra as Callback
                )
            }
            // Codes 18 and 19 call different static methods of f1_2 and share only the target and
            // Callback operand types.
            19 -> {
                com.applovin.impl.f1_2.b(
                    target as com.applovin.impl.f1_2,
                    arg as com.applovin.impl.g1_2,
                    extra as Callback
                )
            }
            20 -> {
                com.applovin.impl.f4_2.d(
                    target as com.applovin.impl.f4_2,
                    arg as String,
                    extra as Runnable
                )
            }
            21 -> {
                com.applovin.impl.f4_2.f(
                    target as com.applovin.impl.f4_2,
                    arg as View,
                    extra as java.util.List<*>
                )
            }
            // The target is cast to sdk.k_2, while the static method called belongs to k7_2.
            22 -> {
                com.applovin.impl.k7_2.b(
                    target as com.applovin.impl.sdk.k_2,
                    arg as String,
                    extra as com.applovin.impl.sdk.ad.b_2
                )
            }
            23 -> {
                com.applovin.impl.l8.a(
                    target as com.applovin.impl.l8,
                    arg as com.applovin.impl.sdk.network.e_2,
                    extra as com.applovin.sdk.AppLovinPostbackListener
                )
            }
            24 -> {
                com.applovin.impl.mediation.ads.MaxAdViewImpl.m(
                    target as com.applovin.impl.mediation.ads.MaxAdViewImpl,
                    arg as com.applovin.impl.mediation.ads.a_2.a_3,
                    extra as com.applovin.impl.i_2
                )
            }
            25 -> {
                com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b_2.c(
                    target as com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b_2,
                    arg as com.applovin.impl.c3_2,
                    extra as com.applovin.mediation.MaxAd
                )
            }
            26 -> {
                com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b_2.b(
                    target as com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b_2,
                    arg as String,
                    extra as com.applovin.mediation.MaxError
                )
            }
            27 -> {
                // The target is cast to a WebView, not to the class whose method is called.
                com.applovin.impl.o8_2.b(
                    target as WebView,
                    arg as String,
                    extra as s4_2
                )
            }
            28 -> {
                com.applovin.impl.p5_2.e(
                    target as com.applovin.impl.p5_2,
                    arg as com.applovin.impl.d5_2,
                    extra as com.applovin.impl.c5_2.a_2
                )
            }
            else -> {
                // The fallback calls s4_2.e with the target, an Executor and an s4_2.b_2.
                s4_2.e(
                    target as s4_2,
                    arg as Executor,
                    extra as s4_2.b_2
                )
            }
        }
    }
}
