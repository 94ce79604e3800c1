/*
 * Three callbacks for a video player; only onSetContentView carries data, a View.
 */
package evtalia.util;

import android.view.View;

public interface VideoPlayerListener {
    void onComplete();

    void onFinish();

    void onSetContentView(View view);
}
