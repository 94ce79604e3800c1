/*
 * Kotlin zero-argument function whose result depends on mode. Mode 0 builds a new
 * WindowInsetsControllerCompat for the controller's window and its decor view. Any other mode
 * posts a mode 1 InsetsRefreshRunnable to the window's content view and returns Unit.
 */
package app.systemui;

import android.view.View;

import androidx.core.view.WindowInsetsControllerCompat;

import com.github.cyvirel.utils.system_ui.SystemUIController;

import kotlin.jvm.functions.Function0;

public final class WindowInsetsSupplier implements Function0 {

    public final int mode;

    public final SystemUIController controller;

    public WindowInsetsSupplier( SystemUIController controller , int mode ) {

        this.mode = mode;

        this.controller = controller;

    }

    @Override
    public final Object invoke() {

        switch (this.mode) {

            case 0:
                // A fresh compat controller is built on each call; nothing is cached here.
                return new WindowInsetsControllerCompat( controller.window, controller.window.getDecorView() );

            default: {

                SystemUIController controller = this.controller;

                View view = controller.window.findViewById(android.R.id.content);

                // The post defers the work to the content view's queue, and mode 1 makes that
                // runnable request insets on the content view and then post its own mode 0 pass.
                view.post( new InsetsRefreshRunnable( controller, view, 1 ) );

                return kotlin.Unit.INSTANCE;
            }

        }

    }

}
