package callback

/** Gets the answer of a yes/no step, such as whether a permission was granted. */
fun interface ValueCallback {
    fun invoke(value: Boolean)
}
