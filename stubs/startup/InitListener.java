// Stand-in for the prinerel ad-mediation SDK: its init listener, holding the app's completion
// callback (splashcallbacks.SplashInitListener is the one SplashActivity makes).
package startup;

import android.os.Handler;
import android.os.Looper;

import mediation.MediationEvents;

public class InitListener {
    public final Object completionCallback;

    public InitListener(Object completionCallback) { this.completionCallback = completionCallback; }

    /** Waits [millis] and asks again for the init state. */
    public void retryAfter(int millis) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> MediationEvents.initState.notifyObservers(
                new Object[]{mediation.MediationManager.getInstance().initCompleted ? 1 : 0}), millis);
    }
}
