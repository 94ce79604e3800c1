package placements

import events.PaywallPlacement

/** The onboarding's paywall. */
object OnboardingPlacement : PaywallPlacement("onboarding")

/** The splash screen's paywall. */
object SplashPlacement : PaywallPlacement("splash")
