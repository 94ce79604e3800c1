package com.facebook.appevents

/** Static holder: [a] is set while the exit flow runs, and app-open ads are then not shown. */
object i_2 {
    @JvmField
    var a: Boolean = false
}
