// Stand-in for the prinerel ad-mediation SDK: its init listener, holding the app's callback
// (a Function0 run when init completes).
package splashcallbacks;

import android.util.Log;

import startup.InitListener;

public final class SplashInitListener extends InitListener {
    public final Object callback;

    public SplashInitListener(Object callback) {
        super(callback);
        this.callback = callback;
    }

    public void onInitFailed(int errorCode) {
        Log.e("PRINEREL_LOG", "onInitFailed: " + errorCode);
    }
}
