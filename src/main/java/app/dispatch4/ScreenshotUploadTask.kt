package app.dispatch4

import source.PeriodId
import source.SourceHandler

import output.OutputEvent

import callbacks.ListCallback
import capture.CaptureEvent
import coroutine.ResumeResult
import fonts.FontCallback
import indexing.EventSender
import indexing.ViewIndexer
import inputs.InputTracker
import invocation.ListenerCall
import jobs.IndexingTask
import listeners.ListReceiver
import priority.Priority
import records.Record
import records.RecordProcessor
import reports.ReportQueue
import results.ResultHolder
import runtime.TransportContext
import runtime.TransportRuntime
import safety.CrashGuard
import tasks.ResultSink
import timeouts.TimeLimiter
import tracking.StateTracker
import translation.TranslationResponses
import util.Checks
import util.ValueConsumer
import video.SurfaceProvider
import work.ListenerRef
import work.WorkId
import work.WorkLauncher

import android.app.Activity
import android.content.Context
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.LongSparseArray
import android.view.Surface
import android.view.View
import android.webkit.WebView
import android.widget.EditText

import androidx.media3.common.M_2
import androidx.media3.common.X_2
import androidx.media3.exoplayer.B_2
import androidx.media3.exoplayer.E_2
import androidx.media3.exoplayer.Z_2
import androidx.media3.exoplayer.d0_2
import androidx.media3.exoplayer.x_2
import androidx.media3.exoplayer.y_2
import androidx.room.F_2

import com.facebook.AccessToken
import com.microsoft.clarity.k.G_2

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Timer
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch

/**
 * One Runnable dispatches on kind. target and payload are cast to the types that kind expects, and
 * a mismatched pair throws ClassCastException in run.
 */
class ScreenshotUploadTask(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : Runnable {
    private fun reportDecoderCounters() {
        val ref = target as ListenerRef
        val counters = payload as androidx.media3.exoplayer.f_2
        // lock briefly so counter updates made on other threads are visible
        synchronized(counters) {}
        val listener = ref.listener as y_2
        val collector = listener.a.r
        val eventTime = collector.eventTime(collector.periodTracker.playingPeriod as PeriodId)
        collector.send(eventTime, 1020, ListenerCall(eventTime, counters, 10))
    }

    /**
     * Any kind outside 0 to 28 falls to the else branch.
     */
    override fun run() {
        when (kind) {
            0 -> { val l = target as PlaylistBundle; val uri = payload as Uri; l.loadPending = false; l.loadNow(uri) }
            1 -> { val l = target as ListCallback; val list = payload as List<*>; (l.receiver as ListReceiver).onList(l.key as String, list) }
            2 -> { val l = target as FontCallback; l.onFontRetrieved(payload as Typeface) }
            3 -> { val l = target as RecordProcessor; val p = payload as Record; l.process(p.key, p.value) }
            4 -> com.mbridge.msdk.config.component.pipeline.a_2.c(target as com.mbridge.msdk.config.component.pipeline.a_2, payload as com.mbridge.msdk.config.component.base.b_2)
            5 -> { val r = target as ReportQueue; val cd = payload as CountDownLatch
                try { val p = r.transport; val pi = (p.context as TransportContext).withPriority(Priority.HIGHEST); TransportRuntime.getInstance().uploader.upload(pi, 1) } catch (ignored: Exception) {}
                // The latch is counted down outside the try, so a waiting thread is released even
                // when the upload throws.
                cd.countDown() }
            6 -> (target as ValueConsumer).accept(payload)
            7 -> (target as SourceHandler).handle(payload as OutputEvent)
            8 -> (target as ResultSink).deliver((payload as ResultHolder).value)
            9 -> { val d = target as ListenerRef; val f = payload as X_2; val mds = d.listener as y_2; val player = mds.a; player.e0 = f; player.l.e(25, x_2(f)) }
            10 -> reportDecoderCounters()
            11 -> { val d = target as kotlinx.coroutines.m_2; val l = payload as ResumeResult; d.C(l) }
            12 -> { val l = target as SurfaceProvider; val st = payload as SurfaceTexture
                // The old texture and surface are kept so they can be released only after every
                // listener has switched to the new surface. Both are null on the first call, hence
                // the safe calls.
                val pst = l.texture; val ps = l.surface; val s = Surface(st); l.texture = st; l.surface = s
                for (y in l.listeners as CopyOnWriteArrayList<y_2>) { y.a.s1(s) }; pst?.release(); ps?.release() }
            13 -> com.microsoft.clarity.i.q_2.a(target as com.microsoft.clarity.i.q_2, payload as Activity)
            14 -> com.microsoft.clarity.i.q_2.a(target as com.microsoft.clarity.i.q_2, payload as CaptureEvent)
            15 -> G_2.b(target as WebView, payload as G_2)
            16 -> com.microsoft.clarity.k.l_2.a(target as com.microsoft.clarity.k.l_2, payload as Activity)
            17 -> { val limiter = target as TimeLimiter; val p = payload as androidx.work.impl.k_2
                val launcher = limiter.launcher as WorkLauncher; launcher.stopWork(p, 3) }
            18 -> { val list = target as List<*>; val config = payload as StateTracker
                for (c in list) { (c as androidx.work.impl.constraints.controllers.b_2).a(config.state) } }
            19 -> { val view = target as View; val watcher = payload as InputTracker
                // When the guard disables this class the work is skipped, and any Throwable is
                // reported rather than propagated.
                if (!CrashGuard.isDisabled(InputTracker::class.java)) try { if (view is EditText) watcher.track(view) } catch (t: Throwable) { CrashGuard.report(InputTracker::class.java, t) } }
            20 -> { val eventName = target as String; val parameters = payload as Bundle
                if (!CrashGuard.isDisabled(EventSender::class.java)) try { val ctx: Context = com.facebook.FacebookSdk.getApplicationContext(); val logger = com.facebook.appevents.m_2(ctx, null); logger.d(parameters, eventName) } catch (t: Throwable) { CrashGuard.report(EventSender::class.java, t) } }
            21 -> { val comp = target as ViewIndexer; val task = payload as IndexingTask
                // Any earlier timer is cancelled first so only one indexing schedule runs.
                // Clearing previousDigest lets the first tick send even unchanged data. The task
                // starts at once and repeats every 1000 ms.
                if (!CrashGuard.isDisabled(ViewIndexer::class.java)) try { try { comp.timer?.cancel(); comp.previousDigest = null; val t = Timer(); t.scheduleAtFixedRate(task, 0, 1000); comp.timer = t } catch (e: Exception) { Log.e(ViewIndexer.TAG, "Error scheduling indexing job", e) } } catch (t: Throwable) { CrashGuard.report(ViewIndexer::class.java, t) } }
            22 -> { val data = target as String; val watcher = payload as ViewIndexer
                // Each byte becomes two lowercase hex digits, high nibble first, and the masks
                // drop sign extension: byte -1 gives "ff", 0x0A gives "0a", so a 16-byte MD5 gives
                // 32 characters. If MD5 is unavailable the checksum is null and the data is always
                // sent; otherwise it is sent only when it differs from previousDigest.
                if (!CrashGuard.isDisabled(ViewIndexer::class.java)) try { val bytes = data.toByteArray(); val md = try { MessageDigest.getInstance("MD5") } catch (ignored: NoSuchAlgorithmException) { null }; val checksum = if (md != null) { md.update(bytes); val digest = md.digest(); val sb = StringBuilder(); for (b in digest) { sb.append(Integer.toHexString(b.toInt() shr 4 and 0xF)); sb.append(Integer.toHexString(b.toInt() and 0xF)) }; sb.toString() } else null; val token: AccessToken? = org.osmdroid.tileprovider.modules.g_2.e(); if (checksum == null || checksum != watcher.previousDigest) { watcher.send(com.bumptech.glide.e_2.c(data, token, com.facebook.FacebookSdk.getApplicationId()), checksum) } } catch (t: Throwable) { CrashGuard.report(ViewIndexer::class.java, t) } }
            // The finally block calls d() even when r throws.
            23 -> { val lock = target as F_2; val r = payload as Runnable; try { r.run() } finally { lock.d() } }
            24 -> TranslationResponses.applyResponses(target as androidx.compose.ui.contentcapture.f_2, payload as LongSparseArray<*>)
            25 -> { val h = target as androidx.lifecycle.h_2; val r = payload as Runnable
                // A full queue throws instead of silently dropping the runnable.
                if (!h.d.offer(r)) throw IllegalStateException("cannot enqueue any more runnables"); h.a() }
            26 -> { val l = target as B_2; val d = payload as E_2; val a = d.e as Z_2
                l.H -= d.a; if (d.c) { l.I = d.d; l.J = true }
                if (l.H == 0) { val es = a.a; val esState = l.g0.a
                    if (!esState.p() && es.p()) { l.h0 = -1; l.i0 = 0 }
                    // The element counts of h and l.o must match one to one; checkState fails
                    // otherwise.
                    if (!es.p()) { val dummyList = Arrays.asList(*(es as d0_2).h); Checks.checkState(dummyList.size == l.o.size); for (i in dummyList.indices) { (l.o[i] as androidx.media3.exoplayer.A_2).b = dummyList[i] as M_2 } }
                    // This is true only when J is set and a.b or a.d differs from the matching g0
                    // field.
                    val cond = l.J && !(a.b == l.g0.b && a.d == l.g0.s)
                    val mediaPeriodPositionUs = if (cond) {
                        if (!es.p() && !a.b.isAd()) {
                            val x = a.b
                            val pos = a.d
                            val mp = l.n
                            es.g(x.periodUid, mp)
                            // es.g fills mp for this period, and its e offset is added: pos 5000
                            // with e 1000 gives 6000.
                            pos + mp.e
                        } else a.d
                    } else -9223372036854775807L
                    // J is reset before v1 runs, so the next batch starts clear.
                    l.J = false
                    l.v1(a, 1, cond, l.I, mediaPeriodPositionUs, -1, false)
                } }
            27 -> { val s = target as androidx.media3.exoplayer.hls.s; val p = payload as androidx.media3.exoplayer.hls.l_2
                val hp = s.c.a as androidx.media3.exoplayer.hls.m_2; (hp.b.d[p.m] as PlaylistBundle).load(true) }
            28 -> { val command = target as Runnable; val lock = payload as F_2
                try { command.run() } finally { lock.d() } }
            else -> { val l = target as androidx.work.impl.f_2; val n = payload as WorkId
                synchronized(l.k) { for (c in l.j) { (c as androidx.work.impl.c_2).d(n, false) } } }
        }
    }
}
