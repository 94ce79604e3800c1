/*
 * Abstract class with no members, so it cannot be instantiated directly.
 */
package com.github.cyvirel.base.activities.splash;

public abstract class SplashPlaceholder {
}
