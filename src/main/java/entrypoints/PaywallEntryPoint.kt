package entrypoints

/** Where a paywall is opened from (the paywall dispatcher picks its placement by it). */
enum class PaywallEntryPoint { ONBOARDING, SPLASH }
