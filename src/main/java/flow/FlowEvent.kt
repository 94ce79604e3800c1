package flow

/** Milestones of the app's flow that [android.support.v4.media.session.b_2] counts. */
enum class FlowEvent {
    SPLASH,
    ONBOARDING_START,
    ONBOARDING_FINISH,
    PAYWALL,
}
