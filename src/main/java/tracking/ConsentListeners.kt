package tracking

/** Listeners that get the Adjust device id (adid) once Adjust has read it (AppLovin user id, Clarity). */
object ConsentListeners {
    @JvmField
    val listeners = ArrayList<(Any?) -> Unit>()
}
