package com.github.cyvirel.base.activities.onboarding;

import androidx.compose.foundation.text.r_2;

public final class SingleSecond extends AutoNavigationTimerType {
    public final int second;

    public SingleSecond() {
        super(null);
        this.second = 6;
    }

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
        return r_2.z(this.second, "Single(second=", ")");
    }
}
