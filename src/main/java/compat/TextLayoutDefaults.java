/*
 * Holds ALIGN_NORMAL as the shared default alignment. The static block reads FIRSTSTRONG_LTR,
 * which makes TextDirectionHeuristics initialize when this class loads.
 */
package compat;

import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

public abstract class TextLayoutDefaults {
    public static final Layout.Alignment DEFAULT_ALIGNMENT = Layout.Alignment.ALIGN_NORMAL;

    static {
        TextDirectionHeuristic textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
    }
}
