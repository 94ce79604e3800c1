/*
 * An AutoNavigationTimerType whose second value is always 6, with equality and hashing based on
 * that field.
 */
package com.github.cyvirel.base.activities.onboarding;

public final class SingleSecond extends AutoNavigationTimerType {
    public final int second;

    public SingleSecond() {
        super();
        this.second = 6;
    }

    /**
     * Every instance holds 6, so any two SingleSecond objects compare equal and share one hash
     * code.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SingleSecond) && this.second == ((SingleSecond) obj).second;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.second);
    }

    public final String toString() {
        return "Single(second=" + this.second + ")";
    }
}
