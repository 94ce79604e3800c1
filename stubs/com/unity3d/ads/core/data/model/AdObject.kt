// Stand-in for the Unity Ads SDK's loaded ad (com.unity3d.ads.core.data.model.AdObject, not on Maven
// Central): the ad a URL that HandleOpenUrl opens belongs to, known by its placement.
package com.unity3d.ads.core.data.model

class AdObject(val placementId: String)
