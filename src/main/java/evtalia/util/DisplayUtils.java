/*
 * Converts density-independent pixels to pixels using the video player activity's display metrics.
 */
package evtalia.util;

import prinerel.sdk.evtalia.core.AFAMraidVideoPlayerActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class DisplayUtils {
    public static final int defaultValue;

    public static int dpToPx(AFAMraidVideoPlayerActivity aFAMraidVideoPlayerActivity, float f) {
        // Multiplies by the display density and truncates toward zero: 10 dp at density 2.75 gives
        // 27.5, which is returned as 27.
        return (int) (f * aFAMraidVideoPlayerActivity.getResources().getDisplayMetrics().density);
    }

    static {
        defaultValue = 0;
        new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.ENGLISH);
    }
}
