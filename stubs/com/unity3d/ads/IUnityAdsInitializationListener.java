// Stand-in for the Unity Ads SDK (com.unity3d.ads, not on Maven Central): told when the SDK's start failed.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationFailed(String message);
}
