// Stand-in for the prinerel ad-mediation SDK: its singleton under the name of its init observer,
// the root of the names its parts use (PrineRelConfig, SdkConfig, core.SdkConfig,
// mediation.MediationManager, each extending the one before; all are the one object
// MediationManager.getInstance()): the app's init listener, the observer waiting for the init
// state, and the app's context.
package prinerel.testsuite.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Observer;

import splashcallbacks.SplashInitListener;

public abstract class PrinerelHelper {
    public SplashInitListener initListener;
    public Observer initObserver;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public abstract Context getContext();

    public abstract Activity getActivity();

    public abstract String getAppId();
}
