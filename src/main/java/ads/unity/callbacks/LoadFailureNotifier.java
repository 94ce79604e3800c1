/*
 * Packages a load listener, a placement id and an error as a Runnable that can be posted and run
 * later. The captured values are handed on unchanged when run executes.
 */
package ads.unity.callbacks;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class LoadFailureNotifier implements Runnable {
    public final Throwable error;
    public final IUnityAdsLoadListener listener;
    public final String placementId;
    public final int kind;

    /**
     * Arguments arrive in the order listener, placement id, error, kind. This differs from the
     * field order, but the types keep the two middle ones from being swapped by mistake.
     */
    public LoadFailureNotifier(IUnityAdsLoadListener iUnityAdsLoadListener, String str, Throwable th, int i) {
        this.kind = i;
        this.listener = iUnityAdsLoadListener;
        this.placementId = str;
        this.error = th;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls UnityAds.b and any other value calls UnityAds.c, each with the listener,
        // placement id and error in that order.
        switch (this.kind) {
            case 0:
                String str = this.placementId;
                Throwable th = this.error;
                UnityAds.b(this.listener, str, th);
                return;
            default:
                String str2 = this.placementId;
                Throwable th2 = this.error;
                UnityAds.c(this.listener, str2, th2);
                return;
        }
    }
}
