package app.dispatch2

import android.os.Trace
import androidx.appcompat.app.M_2
import androidx.compose.ui.platform.G_2
import androidx.compose.ui.platform.Q_2
import androidx.media3.exoplayer.H_2
import androidx.media3.exoplayer.c0_2
import androidx.media3.exoplayer.y_2
import codec.FlushingCodecCallback
import com.selnodex.internal.utils.LifecycleManager
import com.selnodex.ui.internal.cache.CacheCleanupService
import com.github.cyvirel.base.activities.dialog.CommonExitDialog
import com.github.cyvirel.utils.dotsloader.loaders.LinearDotsLoader
import com.github.cyvirel.utils.system_ui.SystemUIController
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.microsoft.clarity.g.S_2
import com.microsoft.clarity.i.P_2
import com.microsoft.clarity.i.q_2
import consent.ConsentResultCallback
import emoji.FontMetadataLoader
import emojidata.EmojiMetadataRepo
import errors.ConsentError
import events.DeferredEventTask
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.l0_2
import logging.AdLogger
import media.MediaLog
import app.callbacks.DiscountPaywallLambda
import playback.PendingCounter
import sheet.SheetSettleTracker
import shield.CrashShield
import spherical.SurfaceTextureHolder
import typeface.TypefaceFactory
import usermeta.SessionUserData

class TaskRunnable(val target: Any?, val taskId: Int) : Runnable {

    constructor(playerInternal: H_2, message: c0_2) : this(message, 23)

    override fun run() {
        when (taskId) {
            0 -> {
                val metadata = target as SessionUserData
                var changed = 0
                var userId: String? = null
                synchronized(metadata.userId as AtomicMarkableReference<*>) {
                    if ((metadata.userId as AtomicMarkableReference<*>).isMarked) {
                        changed = 1
                        userId = (metadata.userId as AtomicMarkableReference<*>).reference as String?
                        (metadata.userId as AtomicMarkableReference<String?>).set(userId, false)
                    }
                }
                if (changed != 0) {
                    (metadata.store as MetadataWriter).writeUserId(metadata.sessionId as String?, userId)
                }
            }

            1 -> {
                val keys = target as SerializedKeys
                val pendingWrite = keys.pendingWrite as AtomicReference<*>
                pendingWrite.set(null)
                var snapshot: Map<*, *>? = null
                synchronized(keys) {
                    if ((keys.map as AtomicMarkableReference<*>).isMarked) {
                        snapshot = ((keys.map as AtomicMarkableReference<*>).reference as KeyValueMap).copyKeys()
                        val mapRef = keys.map as AtomicMarkableReference<KeyValueMap?>
                        mapRef.set(mapRef.reference, false)
                    }
                }
                if (snapshot != null) {
                    val owner = keys.owner as SessionUserData
                    (owner.store as MetadataWriter).writeKeys(owner.sessionId as String?, snapshot, keys.isInternal)
                }
            }

            2 -> {
                CommonExitDialog.runDiscountPaywall(target as DiscountPaywallLambda)
            }

            3 -> {
                val callback = target as FlushingCodecCallback
                synchronized(callback.lock) {
                    if (callback.shutDown) return
                    callback.pendingFlushCount--
                    if (callback.pendingFlushCount > 0) return
                    if (callback.pendingFlushCount >= 0) {
                        callback.flushInternal()
                        return
                    }
                    callback.setInternalException(IllegalStateException())
                }
            }

            4 -> {
                (target as CarouselLayoutManager).requestLayout()
            }

            5 -> {
                val counter = target as PendingCounter
                counter.pendingCount--
            }

            6 -> {
                S_2.a(target as S_2)
            }

            7 -> {
                val holder = target as SurfaceTextureHolder
                val surface = holder.surface
                if (surface != null) {
                    for (mediaPlayer in holder.surfaceListeners as CopyOnWriteArrayList<y_2>) {
                        mediaPlayer.a.s1(null)
                    }
                }
                val texture = holder.surfaceTexture
                texture?.release()
                surface?.release()
                holder.surfaceTexture = null
                holder.surface = null
            }

            8 -> {
                P_2.a(target as P_2)
            }

            9 -> {
                q_2.b(target as q_2)
            }

            10 -> {
                (target as LinearDotsLoader).invalidate()
            }

            11 -> {
                val tracker = target as SheetSettleTracker
                tracker.settlingPosted = false

                val behavior = tracker.behavior as SideSheetBehavior<*>
                val dragHelper = behavior.i
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.settleToState(tracker.targetState)
                } else if (behavior.h == 2) {
                    behavior.r(tracker.targetState)
                }
            }

            12 -> {
                val onResult = target as ConsentResultCallback
                AdLogger.log("ADH_ConsentUtils", "google consent: timeout after 15000 ms")
                onResult.invoke(ConsentError("Consent form timeout"))
            }

            13 -> {
                val task = target as DeferredEventTask
                if (!CrashShield.isObjectCrashing(DeferredEventTask::class.java)) {
                    try {
                        task.process()
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(DeferredEventTask::class.java, e)
                    }
                }
            }

            14 -> {
                (target as androidx.activity.m_2).invalidateMenu()
            }

            15 -> {
                val pending = target as androidx.activity.l_2
                val runnable = pending.b
                if (runnable != null) {
                    runnable.run()
                    pending.b = null
                }
            }

            16 -> {
                androidx.activity.n_2.a(target as androidx.activity.n_2)
            }

            17 -> {
                androidx.compose.material.ripple.s.a(target as androidx.compose.material.ripple.s)
            }

            18 -> {
                val capture = target as androidx.compose.ui.contentcapture.f_2
                if (capture.e()) {
                    val view = capture.a
                    Trace.beginSection("ContentCapture:changeChecker")
                    try {
                        view.q(true)
                        val idSet = capture.l
                        val elements = idSet.b
                        val metadata = idSet.a
                        val lastIndex = metadata.size - 2
                        // Walk the occupied slots of the previous id set and report ids that disappeared
                        if (lastIndex >= 0) {
                            var i = 0

                            while (true) {
                                var slot = metadata[i]
                                if ((-9187201950435737472L and slot.inv().shl(7) and slot) != -9187201950435737472L) {
                                    val count = 8 - (i - lastIndex).inv().ushr(31)
                                    for (j in 0 until count) {
                                        if ((slot and 255L) < 128L) {
                                            val id = elements[(i shl 3) + j]
                                            if (!capture.d().a(id)) {
                                                capture.d.add(
                                                    androidx.compose.ui.contentcapture.g_2(
                                                        id,
                                                        capture.k,
                                                        androidx.compose.ui.contentcapture.h_2.VIEW_DISAPPEAR,
                                                        null
                                                    )
                                                )
                                                capture.h.c(Unit)
                                            }
                                        }
                                        slot = slot shr 8
                                    }

                                    if (count != 8) {
                                        break
                                    }
                                }

                                if (i == lastIndex) break

                                ++i
                            }
                        }

                        Trace.beginSection("ContentCapture:sendAppearEvents")
                        try {
                            capture.g(view.semanticsOwner.a(), capture.m)
                        } finally {
                            Trace.endSection()
                        }

                        capture.b(capture.d())
                        capture.k()
                        capture.n = false
                    } finally {
                        Trace.endSection()
                    }
                }
            }

            19 -> {
                val view = target as G_2
                view.z0 = false
                val motionEvent = view.r0
                if (motionEvent!!.actionMasked != 10) throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                view.D(motionEvent)
            }

            20 -> {
                val asyncRunner: Function0<*> = target as androidx.compose.ui.layout.J_2
                Trace.beginSection("AndroidOwner:outOfFrameExecutor")
                try {
                    asyncRunner.invoke()
                } finally {
                    Trace.endSection()
                }
            }

            21 -> {
                val owner = target as Q_2
                Trace.beginSection("measureAndLayout")
                try {
                    owner.d.q(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    owner.n()
                } finally {
                    Trace.endSection()
                }
                owner.L = false
            }

            22 -> {
                val owner = target as androidx.lifecycle.Q_2
                val registry = owner.f
                if (owner.b == 0) {
                    owner.c = true
                    registry.e(androidx.lifecycle.p_2.ON_PAUSE)
                }
                if (owner.a == 0 && owner.c) {
                    registry.e(androidx.lifecycle.p_2.ON_STOP)
                    owner.d = true
                }
            }

            23 -> {
                val message = target as c0_2
                try {
                    synchronized(message) {}
                    try {
                        message.a.handleMessage(message.d, message.e)
                    } finally {
                        message.b(true)
                    }
                } catch (e: androidx.media3.exoplayer.m_2) {
                    MediaLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }

            24 -> {
                (target as M_2).r()
            }

            25 -> {
                (target as l0_2?)?.cancel(null)
            }

            26 -> {
                val loader = target as FontMetadataLoader
                synchronized(loader.lock) {
                    if (loader.callback == null) {
                        return
                    }
                }
                try {
                    val fontRequestResult = loader.retrieveFontInfo()
                    val statusCode = fontRequestResult.resultCode
                    if (statusCode == 2) {
                        synchronized(loader.lock) {}
                    }
                    if (statusCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($statusCode)")
                    }

                    Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                    val build = try {
                        val fonts = arrayOf(fontRequestResult)
                        Trace.beginSection(com.facebook.appevents.cloudbridge.e_2.v("TypefaceCompat.createFromFontInfo"))
                        val fontNew = try {
                            TypefaceFactory.impl.createFromFontInfo(loader.context, fonts, 0)
                        } finally {
                            Trace.endSection()
                        }
                        val createMappedByteBuffer = com.facebook.appevents.i_2.q(loader.context, fontRequestResult.uri)
                        if (createMappedByteBuffer == null || fontNew == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        Trace.beginSection("EmojiCompat.MetadataRepo.create")
                        try {
                            EmojiMetadataRepo(fontNew, com.bumptech.glide.f_2.x(createMappedByteBuffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    synchronized(loader.lock) {
                        loader.callback?.t(build)
                    }
                    loader.cleanUp()
                } catch (e: Throwable) {
                    synchronized(loader.lock) {
                        loader.callback?.s(e)
                    }
                    loader.cleanUp()
                }
            }

            27 -> {
                SystemUIController.applySystemUi(target as SystemUIController)
            }

            28 -> {
                LifecycleManager.a(target as LifecycleManager)
            }

            else -> {
                CacheCleanupService.a(target as CacheCleanupService)
            }
        }
    }
}
