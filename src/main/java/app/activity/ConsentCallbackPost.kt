package app.activity

/** Delivers the consent answer to its callback on the thread it is posted to. */
class ConsentCallbackPost(
    private val delegate: (Any?) -> Any?,
    private val isRequired: Boolean,
    private val kind: Int,
) : Runnable {
    override fun run() {
        delegate(isRequired)
    }
}
