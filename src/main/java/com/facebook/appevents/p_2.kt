package com.facebook.appevents

import com.github.cyvirel.base.activities.splash.AppTypeAds

/** Static holder: [a] is the app type set for this run, when one is set (read as ads otherwise). */
object p_2 {
    @JvmField
    var a: AppTypeAds? = null
}
