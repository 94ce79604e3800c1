// Stand-in for the prinerel ad-mediation SDK: its singleton under the name its session and
// impression tasks use (see PrineRelConfig).
package prinerel.testsuite.ui;

import android.os.Handler;
import android.os.Looper;

import java.util.Observer;

public abstract class SdkConfig extends PrineRelConfig {
    /** The main-thread handler (PrinerelHelper.handler; PrineRelConfig names another thing handler). */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Observer sessionObserver;
    public boolean sessionPending;
    /** The SDK's initializer (PrineRelConfig.config). */
    public PrineRelInitializer initializer;

    public static SdkConfig getInstance() { return mediation.MediationManager.getInstance(); }
}
