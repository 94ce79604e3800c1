package com.facebook

import android.content.SharedPreferences

/** Holder of the periodic notification's preferences ("NOTIFYME_SP"). */
class A_2 {
    lateinit var a: SharedPreferences

    companion object {
        @JvmField
        var b: A_2? = null
    }
}
