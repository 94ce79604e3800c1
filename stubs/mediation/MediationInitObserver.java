// Stand-in for the prinerel ad-mediation SDK: waits for the init state and hands it to the app's
// init listener on the main thread.
package mediation;

import android.os.Handler;
import android.os.Looper;

import java.util.Observable;
import java.util.Observer;

import kotlin.jvm.functions.Function0;
import splashcallbacks.SplashInitListener;

public final class MediationInitObserver implements Observer {
    public final MediationManager manager;
    public final int kind;

    public MediationInitObserver(MediationManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void update(Observable o, Object arg) {
        int state = (Integer) ((Object[]) arg)[0];
        new Handler(Looper.getMainLooper()).post(() -> {
            SplashInitListener listener = manager.initListener;
            if (listener != null) {
                if (state == 1) ((Function0<?>) listener.callback).invoke();
                else listener.onInitFailed(100);
            }
            MediationEvents.initState.deleteObserver(this);
            manager.initObserver = null;
        });
    }
}
