/*
 * Suspend lambda that returns true only when main UI readiness is granted and either a paywall is
 * cached or paywall services are not ready.
 */
package com.github.cyvirel.base.activities.onboarding

class NavigationReadyCombiner : suspend (Boolean, Boolean, Boolean) -> Boolean {
    override suspend fun invoke(hasCachedPaywall: Boolean, isMainUiReadinessGranted: Boolean, arePaywallServicesReady: Boolean): Boolean {
        return isMainUiReadinessGranted && (hasCachedPaywall || !arePaywallServicesReady)
    }
}
