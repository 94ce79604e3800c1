package android.support.v4.media.session

/** Static holder: [a] shows the paywall of an entry point (activity, entry point, on dismiss). */
object b_2 {
    @JvmField
    var a: ((Any?, Any?, Any?) -> Any?)? = null
}
