package com.facebook.appevents

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.lifecycle.ConsentUiHelper
import com.github.cyvirel.base.activities.splash.AppTypeAds

/** Static holder: [a] is the app type set for this run, when one is set (read as ads otherwise). */
object p_2 {
    @JvmField
    var a: AppTypeAds? = null

    /** The AppCompatActivity that [context] is or wraps, or null. */
    @JvmStatic
    fun C(context: Context?): AppCompatActivity? = ConsentUiHelper.findActivity(context) as? AppCompatActivity
}
