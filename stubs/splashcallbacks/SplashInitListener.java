// Stand-in for the prinerel ad-mediation SDK: its init listener, holding the app's callback
// (a Function0 run when init completes).
package splashcallbacks;

import android.util.Log;

public final class SplashInitListener {
    public final Object callback;

    public SplashInitListener(Object callback) { this.callback = callback; }

    public void onInitFailed(int errorCode) {
        Log.e("PRINEREL_LOG", "onInitFailed: " + errorCode);
    }
}
