/*
 * Immutable value describing one run of text by its start and end index and whether it is
 * right-to-left. Equality and hashing cover all three fields, so equal runs collapse as map or set
 * keys.
 */
package compat;

import compose.helpers.ComposeHelpers;

public final class BidiRun {
    public final int end;
    public final boolean isRtl;
    public final int start;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BidiRun)) {
            return false;
        }
        BidiRun bidiRun = (BidiRun) obj;
        if (this.start != bidiRun.start) {
            return false;
        }
        if (this.end != bidiRun.end) {
            return false;
        }
        if (this.isRtl != bidiRun.isRtl) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the 31-multiplier scheme with 1231 and 1237 for the flag, as Boolean.hashCode does.
        // For start 2, end 5 and rtl true: (2*31+5)*31+1231 = 67*31+1231 = 3308.
        return (((this.start * 31) + this.end) * 31) + (this.isRtl ? 1231 : 1237);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("BidiRun(start=");
        builder.append(this.start);
        builder.append(", end=");
        builder.append(this.end);
        builder.append(", isRtl=");
        // The builder, the flag and the closing parenthesis go to ComposeHelpers.appendBoolChar,
        // and its result is returned as the string.
        return ComposeHelpers.appendBoolChar(builder, this.isRtl, ')');
    }
}
