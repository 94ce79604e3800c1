/*
 * Defers a status or navigation bar style request to the controller, passing the captured holder
 * and theme unchanged. Mode 1 and mode 2 both call requestNavigationBarStyle; mode 0 and every
 * other mode call requestStatusBarStyle.
 */
package app.systemui;

import com.github.cyvirel.utils.system_ui.SystemUIController;

public final class StyleApplyRunnable implements Runnable {

    /**
     * Selects the branch in run; fixed at construction.
     */
    public final int mode;

    public final SystemUIController controller;

    public final StyleHolder holder;

    public final ThemeMode theme;

    public StyleApplyRunnable( SystemUIController controller, StyleHolder holder, ThemeMode theme , int mode) {

        this.mode = mode;

        this.controller = controller;

        this.holder = holder;

        this.theme = theme;

    }

    @Override
    public final void run() {

        switch ( this.mode ) {

            case 0 : {

                StyleHolder holder = this.holder;

                ThemeMode theme = this.theme;

                controller.requestStatusBarStyle( holder, theme );

                break;
            }

            case 1 : {

                StyleHolder holder = this.holder;

                ThemeMode theme = this.theme;

                controller.requestNavigationBarStyle( holder, theme );

                break;
            }

            // Mode 2 makes exactly the same call as mode 1.
            case 2 : {

                StyleHolder holder = this.holder;

                ThemeMode theme = this.theme;

                controller.requestNavigationBarStyle( holder, theme );

                break;
            }

            // Any mode other than 0, 1 and 2, negative values included, makes the same status bar
            // call as mode 0; for example, mode 3 requests the status bar style.
            default: {

                StyleHolder holder = this.holder;

                ThemeMode theme = this.theme;

                controller.requestStatusBarStyle( holder, theme );

            }

        }

    }

}
