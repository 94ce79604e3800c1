// Stand-in for the Unity Ads SDK (com.unity3d.ads, not on Maven Central): told when an ad of a placement
// failed to load.
package com.unity3d.ads;

public interface IUnityAdsLoadListener {
    void onUnityAdsFailedToLoad(String placementId, String message);
}
