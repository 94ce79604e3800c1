/*
 * Builds a lookup from AfterOnboardingScenario ordinals to fixed case numbers 1 to 5, so a switch
 * on a scenario can branch on these numbers rather than on raw ordinals.
 */
package com.github.cyvirel.base.activities.onboarding;

public abstract class AfterOnboardingScenarioSwitchMap {
    public static final int[] $SwitchMap$com$github$adhandler$base$activities$onboarding$AfterOnboardingScenario;

    static {
        // The array is sized by values().length, so every ordinal has a slot, and any slot not set
        // below stays 0.
        int[] map = new int[AfterOnboardingScenario.values().length];
        // Each assignment sits in its own try, so a NoSuchFieldError for one constant leaves only
        // that slot at 0 while the rest still fill in.
        try {
            map[AfterOnboardingScenario.INTERS_PAYWALL_MAIN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[AfterOnboardingScenario.PAYWALL_INTERS_MAIN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[AfterOnboardingScenario.PAYWALL_MAIN.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[AfterOnboardingScenario.INTERS_MAIN.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[AfterOnboardingScenario.MAIN.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        // The static field is assigned only after all slots are set, so readers never see a partly
        // filled array.
        $SwitchMap$com$github$adhandler$base$activities$onboarding$AfterOnboardingScenario = map;
    }
}
