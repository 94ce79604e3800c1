/*
 * Empty final class with no members, so instances carry no state.
 */
package com.github.cyvirel.base.activities.onboarding;

public final class OnboardingPlaceholder {
}
