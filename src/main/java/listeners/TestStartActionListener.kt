package listeners

/**
 * The app's onboarding paywall presenter: invoked with the action to run when the paywall is done
 * (or cannot be shown).
 */
object TestStartActionListener {
    @JvmField
    var listener: ((Any?) -> Any?)? = null
}
