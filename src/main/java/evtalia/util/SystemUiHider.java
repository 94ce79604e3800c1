package evtalia.util;

import android.view.View;

/**
 * Bound to one view. Whenever the system bars come back, it re-applies the same fixed visibility
 * flags to that view.
 */
public final class SystemUiHider implements View.OnSystemUiVisibilityChangeListener {
    public final View view;

    public SystemUiHider(View view) {
        this.view = view;
    }

    @Override // android.view.View.OnSystemUiVisibilityChangeListener
    public final void onSystemUiVisibilityChange(int i) {
        // Re-apply the immersive flags once the navigation bar is shown again
        if ((i & 2) == 0) {
            this.view.setSystemUiVisibility(4870);
        }
    }
}
