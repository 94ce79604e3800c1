package runnables

import app.interstitial.Show
import com.github.cyvirel.base.activities.splash.CommonSplashActivity
import com.github.cyvirel.base.activities.splash.InterstitialStateListener

/**
 * Posted by the splash: kind 0 once its window is up (draws the starting progress), kind 1 once
 * the splash interstitial has loaded (shows it; the listener moves on when it is closed).
 */
class SplashRunnable(private val activity: CommonSplashActivity<*>, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            CommonSplashActivity.DEFAULT_INDEX -> activity.onAdLoaded(activity.placementId)
            else -> {
                val inters = activity.interstitial ?: return
                if (activity.nextPassed || activity.isFinishing) return
                val events = inters.currentEvent
                inters.changeState(
                    Show(events?.loadedEvent, events?.errorEvent, events?.displayedEvent, events?.dismissedEvent),
                    InterstitialStateListener(activity),
                )
            }
        }
    }
}
