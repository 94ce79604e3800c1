package ratedialog

/** Receives the rate dialog's result once it is dismissed or the user comes back from the store. */
fun interface RateListener {
    fun onRate(result: RateResult)
}
