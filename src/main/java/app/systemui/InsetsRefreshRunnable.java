/*
 * Requests fresh window insets while the controller's activity is alive and the given view is
 * attached. Mode 0 requests them on the given view only. Any other mode finds the window's content
 * view, requests there, and posts a mode 0 instance to that view, so a second request runs on a
 * later pass of its message queue.
 */
package app.systemui;

import android.view.View;

import androidx.core.view.ViewCompat;

import com.github.cyvirel.utils.system_ui.SystemUIController;

public final class InsetsRefreshRunnable implements Runnable {

    public final int mode;

    public final SystemUIController controller;

    public final View view;

    public InsetsRefreshRunnable( SystemUIController controller, View view, int mode) {

        this.mode = mode;

        this.controller = controller;

        this.view = view;

    }

    @Override
    public final void run() {

        int mode = this.mode;

        View view = this.view;

        SystemUIController controller = this.controller;

        switch (mode) {

            case 0 : {

                // When the activity is gone or the view is detached, nothing happens, so a post
                // that runs late is harmless.
                if ( controller.isActivityAlive() && view.isAttachedToWindow() ) { ViewCompat.requestApplyInsets(view); }

                return;
            }

            default: {

                // Refresh the content view, then post a second pass once it has been laid out.
                if ( controller.isActivityAlive() && view.isAttachedToWindow()) {

                    // Attachment was checked on the view this runnable was built with, not on the
                    // content view found here.
                    View rootView = controller.window.findViewById(android.R.id.content);

                    // Liveness is checked once more before the content view is used.
                    if (controller.isActivityAlive()) {

                        ViewCompat.requestApplyInsets(rootView);

                        rootView.post( new InsetsRefreshRunnable( controller, rootView, 0 ) );

                    }

                }

            }

        }

    }

}
