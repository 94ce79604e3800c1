package com.facebook.appevents

import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity
import com.github.cyvirel.base.activities.splash.AppTypeAds

/** Static holder: [a] is the app type set for this run, when one is set (read as ads otherwise). */
object p_2 {
    @JvmField
    var a: AppTypeAds? = null

    /** The AppCompatActivity that [context] is or wraps, or null. */
    @JvmStatic
    fun C(context: Context?): AppCompatActivity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is AppCompatActivity) return c
            c = c.baseContext
        }
        return null
    }
}
