package com.facebook.appevents

/** The app's flag (not Facebook's): set while the rate, store or exit flow sends the user away. */
object i_2 {
    @JvmField
    var a: Boolean = false
}
