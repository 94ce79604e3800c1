// Stand-in for Unity Ads' SCAR adapter: puts a native ad's content view into its layout.
package coroutines;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class CoroutineIntrinsics {
    public static void populate(LinearLayout layout, View content) {
        if (content == null) return;
        if (content.getParent() != null) ((ViewGroup) content.getParent()).removeView(content);
        layout.addView(content);
    }
}
