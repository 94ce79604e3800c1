/*
 * Keeps the matched activity's background flag and timeout controller on a CommonBaseInters in
 * step with the activity lifecycle. A pause that is not a configuration change marks the activity
 * as in the background and freezes the timeout by cancelling its handler and storing the time
 * left. A later resume restarts the timeout with that stored time, or fires it at once if none is
 * left. Resume also replays a Show that failed with ActivityInBackgroundSkip. Destruction outside
 * a configuration change unregisters this callback and the process observer, then resets the
 * interstitial and its timeout.
 */
package app.interstitial

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.ProcessLifecycleOwner
import com.github.cyvirel.core.interstitial.CommonBaseInters
import kotlin.math.max
import logutil.AppLog

/**
 * An [Application.ActivityLifecycleCallbacks] that tracks whether the activity of an interstitial
 * is in the background and pauses or resumes its timeout accordingly.
 */
class IntersActivityLifecycle(private val inters: CommonBaseInters) :
    Application.ActivityLifecycleCallbacks {

    /**
     * Set from isChangingConfigurations when the matched activity pauses, and cleared when it
     * resumes; while true, the pause neither marks the background flag nor freezes the timeout.
     */
    private var isConfigurationChanging: Boolean = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AppLog.log(
            "ADH_IntersActivityLifecycle",
            "${activity.javaClass.simpleName}#onActivityCreated savedInstanceState=$savedInstanceState isChangingConfigurations=${activity.isChangingConfigurations}"
        )

        inters.run {
            // Creation or start of the matched activity only clears the background flag; the
            // paused timeout is restarted later, in onActivityResumed.
            if (isActivityEquals(activity)) {
                activityBackground = false
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        AppLog.log(
            "ADH_IntersActivityLifecycle",
            "${activity.javaClass.simpleName}#onActivityStarted isChangingConfigurations=${activity.isChangingConfigurations}"
        )
        inters.run {
            if (isActivityEquals(activity)) {
                activityBackground = false
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        AppLog.log(
            "ADH_IntersActivityLifecycle",
            "${activity.javaClass.simpleName}#onActivityResumed isChangingConfigurations=${activity.isChangingConfigurations} isConfigurationChanging=$isConfigurationChanging activityBackgroundBefore=${inters.activityBackground}"
        )
        inters.run {
            if (isActivityEquals(activity)) {

                // The resume work runs only if a pause was recorded, either as the background flag
                // or as a paused timeout controller.
                if (activityBackground || timeoutController?.isPaused == true) {
                    activityBackground = false
                    // A Show that was rejected because the activity was in the background is
                    // replayed through changeState with the same event and pendingSource.
                    if (currentEvent is Show) {
                        if (getIntersState2() is ErrorOccurred) {
                            val error = getIntersState2() as ErrorOccurred
                            if (error.error == ActivityInBackgroundSkip.INSTANCE) {
                                changeState(currentEvent!!, pendingSource)
                            }
                        }
                    }

                    timeoutController?.run {
                        if (!isPaused) {
                            AppLog.log("ADH_Inters", "resume() called but handler is not paused; nothing to do.")
                        } else {
                            // remaining was stored at pause time as deadline minus uptime, clamped
                            // at 0.
                            val timeRemaining = remaining
                            // Example: deadline 10000, paused at uptime 10000, gives remaining 0.
                            // The timeout fires now instead of posting a zero delay, and the
                            // controller is detached so no later resume reuses it.
                            if (timeRemaining <= 0) {
                                AppLog.log("ADH_Inters", "resume() remaining <= 0; firing timeout immediately.")
                                onTimeout?.invoke()
                                timeoutHandler = null
                                inters.timeoutController = null
                                isPaused = false
                            } else {
                                // A fresh main-looper handler replaces the one removed at pause.
                                // The deadline moves forward so the next pause computes the time
                                // left correctly; for example, remaining 3000 at uptime 50000
                                // gives deadline 53000.
                                val newHandler = android.os.Handler(Looper.getMainLooper())
                                newHandler.postDelayed(TimeoutRunnable(this, 0), timeRemaining)
                                timeoutHandler = newHandler
                                deadline = SystemClock.uptimeMillis() + timeRemaining
                                AppLog.log("ADH_Inters", "Timeout resumed with remaining: $timeRemaining ms")
                                isPaused = false
                            }
                        }
                    }
                } else {
                    activityBackground = false
                }

                isConfigurationChanging = false
            } else {
                // A different activity resuming also clears the interstitial's background flag.
                activityBackground = false
            }

            AppLog.log(
                "ADH_IntersActivityLifecycle",
                "${activity.javaClass.simpleName}#onActivityResumed afterHandling activityBackground=${inters.activityBackground} isConfigurationChanging=$isConfigurationChanging"
            )
        }
    }

    override fun onActivityPaused(activity: Activity) {
        AppLog.log(
            "ADH_IntersActivityLifecycle",
            "${activity.javaClass.simpleName}#onActivityPaused isChangingConfigurations=${activity.isChangingConfigurations} isConfigurationChangingBefore=$isConfigurationChanging activityBackgroundBefore=${inters.activityBackground}"
        )
        inters.run {
            if (isActivityEquals(activity)) {
                // A pause caused by a configuration change keeps the activity in the foreground
                // and the timeout running.
                isConfigurationChanging = activity.isChangingConfigurations
                if (!isConfigurationChanging) activityBackground = true

                AppLog.log(
                    "ADH_IntersActivityLifecycle",
                    "${activity.javaClass.simpleName}#onActivityPaused updated isConfigurationChanging=$isConfigurationChanging activityBackground=${inters.activityBackground}"
                )

                if (!isConfigurationChanging) timeoutController?.run {
                    if (isPaused) {
                        AppLog.log("ADH_Inters", "pause() called but already paused; nothing to do.")
                        // This return leaves onActivityPaused entirely, because the enclosing run
                        // blocks are inline.
                        return
                    }

                    val tNow = SystemClock.uptimeMillis()
                    val hCur = timeoutHandler
                    if (hCur == null) {
                        AppLog.log("ADH_Inters", "pause() called but no active handler; nothing to pause.")
                        return
                    }
                    // This drops every pending message on the handler, including the posted
                    // TimeoutRunnable.
                    hCur.removeCallbacksAndMessages(null)
                    timeoutHandler = null
                    // Clamped at 0, so a deadline that has already passed resumes as an immediate
                    // fire.
                    remaining = max(0L, deadline - tNow)
                    isPaused = true
                    AppLog.log("ADH_Inters", "Timeout paused. Remaining: $remaining ms")
                }
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        AppLog.log(
            "ADH_IntersActivityLifecycle",
            "${activity.javaClass.simpleName}#onActivityStopped isChangingConfigurations=${activity.isChangingConfigurations}"
        )
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        AppLog.log(
            "ADH_IntersActivityLifecycle",
            "${activity.javaClass.simpleName}#onActivityDestroyed isChangingConfigurations=${activity.isChangingConfigurations}"
        )
        inters.run {
            if (isActivityEquals(activity)) {
                // Guard: do not unregister if configuration change is in progress
                if (activity.isChangingConfigurations) {
                    AppLog.log(
                        "ADH_IntersActivityLifecycle",
                        "${activity.javaClass.simpleName}#onActivityDestroyed configuration change detected, skipping unregister & cancel"
                    )
                    return@run
                }
                // Teardown detaches this callback and the process observer, clears the flags that
                // recorded them, and then resets the interstitial and its timeout.
                activity.application.unregisterActivityLifecycleCallbacks(
                    this@IntersActivityLifecycle
                )
                lifecycleRegistered = false
                ProcessLifecycleOwner.get().lifecycle.removeObserver(inters)
                observing = false
                onReset()
                timeoutController?.reset()
                AppLog.log(
                    "ADH_IntersActivityLifecycle",
                    "${activity.javaClass.simpleName}#onActivityDestroyed callbacks unregistered, handlerTimeout cancelled"
                )
            }
        }
    }
}
