// Stand-in for the prinerel ad-mediation SDK: display size cache and thread check.
package util;

import android.graphics.Point;
import android.os.Looper;

public final class ViewUtils {
    public static Point displaySize;

    public static boolean isMainThread() { return Looper.myLooper() == Looper.getMainLooper(); }
}
