package ratedialog

/** Called by the store dialog with the stars given, when the store is opened or the dialog closes. */
fun interface StoreCallback {
    operator fun invoke(rating: Int)
}
