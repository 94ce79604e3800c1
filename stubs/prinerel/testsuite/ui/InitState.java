// Stand-in for the prinerel ad-mediation SDK: reads the advertising id off the main thread, then
// runs its callback on the main thread with the id in RevenueReportStore.advertisingId.
package prinerel.testsuite.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.lang.ref.WeakReference;

public final class InitState {
    public WeakReference<Context> contextRef;
    public Runnable callback;

    public void execute(Void... params) {
        new Thread(() -> {
            String id = "";
            try {
                Context context = contextRef.get();
                AdvertisingIdClient.Info info = context == null ? null : AdvertisingIdClient.getAdvertisingIdInfo(context);
                if (info != null && info.getId() != null && !info.isLimitAdTrackingEnabled()) id = info.getId();
            } catch (Exception e) {
                e.printStackTrace();
            }
            RevenueReportStore.getInstance().advertisingId = id;
            new Handler(Looper.getMainLooper()).post(callback);
        }, "PrineRelAdIdThread").start();
    }
}
