// Stand-in for the Unity Ads SDK's entry point (com.unity3d.ads.UnityAds, not on Maven Central), under the
// member names that the first commit's failure notifiers (ads/unity/callbacks) call: each hands the failure
// on to the listener it was given (b/c a load of a placement, e/f the SDK's start). No ad network is here.
package com.unity3d.ads;

public final class UnityAds {
    private UnityAds() {}

    public static void b(IUnityAdsLoadListener listener, String placementId, Throwable error) {
        if (listener != null) listener.onUnityAdsFailedToLoad(placementId, String.valueOf(error.getMessage()));
    }

    public static void c(IUnityAdsLoadListener listener, String placementId, Throwable error) {
        b(listener, placementId, error);
    }

    public static void e(IUnityAdsInitializationListener listener, Throwable error) {
        if (listener != null) listener.onInitializationFailed(String.valueOf(error.getMessage()));
    }

    public static void f(IUnityAdsInitializationListener listener, Throwable error) {
        e(listener, error);
    }
}
