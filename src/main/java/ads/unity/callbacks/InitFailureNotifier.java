/*
 * Packages an initialization listener and an error as a Runnable that can be posted and run later.
 * All three fields are fixed at construction, so each run makes the same call.
 */
package ads.unity.callbacks;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class InitFailureNotifier implements Runnable {
    public final int kind;
    public final Throwable error;
    public final IUnityAdsInitializationListener listener;

    public InitFailureNotifier(IUnityAdsInitializationListener iUnityAdsInitializationListener, Throwable th, int i) {
        this.kind = i;
        this.listener = iUnityAdsInitializationListener;
        this.error = th;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls UnityAds.f; every other value, negative ones included, falls through to
        // UnityAds.e.
        switch (this.kind) {
            case 0:
                UnityAds.f(this.listener, this.error);
                return;
            default:
                UnityAds.e(this.listener, this.error);
                return;
        }
    }
}
