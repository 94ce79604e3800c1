package callback

/** Gets one value and answers one; the permission helpers get whether a permission was granted. */
fun interface ValueCallback {
    fun invoke(obj: Any?): Any
}
