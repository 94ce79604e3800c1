package listeners

import com.github.cyvirel.base.activities.splash.CommonSplashActivity
import com.github.cyvirel.base.activities.splash.SplashAnalyticsEvent
import com.github.cyvirel.base.activities.splash.SplashState
import data.RemoteConfigCallback
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Ends the splash's remote-config step: tracks it, resumes the waiting coroutine once, then runs [onFetched]. */
class RemoteConfigListener(
    private val activity: CommonSplashActivity<*>,
    private val resumed: AtomicReference<Boolean?>,
    private val continuation: Continuation<Unit>,
    private val onFetched: () -> Unit,
) : RemoteConfigCallback {
    override fun onComplete(successful: Boolean) {
        activity.trackInitProgress(
            if (successful) SplashState.Completed else SplashState.Failed,
            SplashAnalyticsEvent.InitRemoteConfig,
        )
        if (resumed.get() != true) {
            resumed.set(true)
            continuation.resume(Unit)
        }
        onFetched()
    }
}
