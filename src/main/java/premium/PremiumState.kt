package premium

import prefs.PreferenceDefault
import prefs.PreferenceStore

/** Whether the user has an active subscription, as the subscription manager last stored it. */
object PremiumState {
    @JvmStatic
    fun isPremium(): Boolean = PreferenceStore.get("subscription_status", PreferenceDefault(false))
}
