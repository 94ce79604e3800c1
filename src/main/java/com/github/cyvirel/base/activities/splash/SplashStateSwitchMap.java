/*
 * Maps SplashState ordinals to case numbers 1 to 3, so a switch can branch on fixed numbers.
 */
package com.github.cyvirel.base.activities.splash;

public abstract class SplashStateSwitchMap {
    public static final int[] $SwitchMap$com$github$adhandler$base$activities$splash$SplashState;

    static {
        int[] map = new int[SplashState.values().length];
        // Each slot is set in its own try, so a NoSuchFieldError skips only that constant and
        // leaves its slot at 0.
        try {
            map[SplashState.Started.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[SplashState.Completed.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[SplashState.Failed.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$github$adhandler$base$activities$splash$SplashState = map;
    }
}
