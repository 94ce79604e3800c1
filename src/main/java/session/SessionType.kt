package session

/** The sessions the app counts (android.support.v4.media.session.b_2.m/j). */
enum class SessionType { SPLASH, PAYWALL, ONBOARDING_START, ONBOARDING_FINISH }
