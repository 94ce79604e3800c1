package billing

/** Whether the user's subscription (Selnodex access level) is active; written when the profile syncs. */
object SubscriptionState {
    @JvmField
    @Volatile
    var isActive: Boolean = false
}
