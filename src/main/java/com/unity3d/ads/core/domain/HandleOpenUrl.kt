package com.unity3d.ads.core.domain

import android.content.Intent
import com.unity3d.ads.core.data.model.AdObject

/** Invoke to handle deeplinks and web addresses  */
interface HandleOpenUrl {
    /**
     * @param adObject the ad the url belongs to
     * @param url to be opened/intent called
     * @param packageName package to open the url with
     * @param action to be performed when opening the url ([Intent.ACTION_VIEW] by default)
     * @param extras optional extras passed along
     * @param useActivityForResult whether the url is opened through an activity for result
     */
    suspend operator fun invoke(
        adObject: AdObject,
        url: String,
        packageName: String,
        action: String = Intent.ACTION_VIEW,
        extras: Map<String, Any?>? = null,
        useActivityForResult: Boolean = false
    ): Boolean

}
