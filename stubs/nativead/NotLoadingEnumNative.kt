// Stand-in for the ad helper's reasons a native ad is (not) loaded, with the log line of each.
package nativead

enum class NotLoadingEnumNative(val message: String) {
    UNKNOWN("native: loading"),
    ENABLED("native: not loading, the user is ad-free"),
    DISABLED_FROM_DAMPING("native: not loading, disabled by remote config"),
    CONTEXT_NULL("native: not loading, no activity"),
    CONSENT_REQUIRED_BUT_NOT_GIVEN("native: not loading, consent required but not given")
}
