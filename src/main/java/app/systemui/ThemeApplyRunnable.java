/*
 * Applies a light or dark theme to the system bars through the controller's insets controller,
 * checking isActivityAlive before each step. Mode 0 handles the status bar and mode 1 the
 * navigation bar; on API 33, when that bar's type is a ConsentCallback, they post mode 3 or mode 2
 * to the decor view after 16 or 50 ms. Mode 2 and the default branch set that bar's colour to 0
 * below API 35 and then re-apply the theme. Modes 0 and 1 also clear the bar's pending flag and
 * call finishUpdateIfIdle when its style is neither ResolvedStyleValues nor EmptyStyleValues.
 */
package app.systemui;

import android.os.Build;

import androidx.core.view.I0_2;

import com.github.cyvirel.utils.system_ui.SystemUIController;

public final class ThemeApplyRunnable implements Runnable {

    /**
     * Selects one of the four branches in run; values above 2 and negative values share the
     * default branch.
     */
    public final int mode;

    public final SystemUIController controller;

    public final ThemeMode theme;

    public ThemeApplyRunnable( SystemUIController controller , ThemeMode theme , int mode ) {

        this.mode = mode;

        this.controller = controller;

        this.theme = theme;

    }

    @Override
    public final void run() {

        int mode = this.mode;

        ThemeMode theme = this.theme;

        SystemUIController controller = this.controller;

        switch (mode) {

            case 0 : {

                if ( controller.isActivityAlive() ) {

                    // The theme becomes a boolean: DARK passes true and LIGHT passes false.
                    if (controller.isActivityAlive()) { controller.getInsetsController().a( theme == ThemeMode.DARK ); }

                    // On API 33 the status bar is cleared and re-applied in a delayed second pass.
                    if (Build.VERSION.SDK_INT == 33 && controller.statusBarType instanceof ConsentCallback) { controller.window.getDecorView().postDelayed( new ThemeApplyRunnable( controller, theme, 3), 16L); }

                    StyleValues style = controller.statusBarType.style;

                    // Resolved or empty styles leave statusBarPending as it is, and this path then
                    // never calls finishUpdateIfIdle.
                    if ( !( style instanceof ResolvedStyleValues ) && !(style instanceof EmptyStyleValues) ) {

                        controller.statusBarPending = false;

                        controller.finishUpdateIfIdle();

                    }

                }

                return;
            }

            case 1 : {

                if (controller.isActivityAlive()) {

                    // As in mode 0, DARK passes true and LIGHT passes false, here through a
                    // different call on the insets controller.
                    if (controller.isActivityAlive()) { controller.getInsetsController().a.x0( theme == ThemeMode.DARK ); }

                    // On API 33 the navigation bar is cleared and re-applied in a delayed second pass.
                    if ( Build.VERSION.SDK_INT == 33 && controller.navigationBarType instanceof ConsentCallback ) { controller.window.getDecorView().postDelayed( new ThemeApplyRunnable( controller, theme, 2 ), 50L); }

                    StyleValues style = controller.navigationBarType.style;

                    // Resolved or empty styles leave navigationBarPending as it is, and this path
                    // then never calls finishUpdateIfIdle.
                    if ( !(style instanceof ResolvedStyleValues ) && !(style instanceof EmptyStyleValues)) {

                        controller.navigationBarPending = false;

                        controller.finishUpdateIfIdle();

                    }

                }

                return;
            }

            case 2 : {

                if ( controller.isActivityAlive() ) {

                    // Colour 0 is fully transparent; from API 35 up this step is skipped and only
                    // the theme call below runs.
                    if ( Build.VERSION.SDK_INT < 35 && controller.isActivityAlive() ) { controller.window.setNavigationBarColor(0); }

                    // Unlike mode 1, this follow-up neither clears navigationBarPending nor calls
                    // finishUpdateIfIdle.
                    if ( controller.isActivityAlive() ) { controller.getInsetsController().a.x0( theme == ThemeMode.DARK ); }

                }

                return;
            }

            // Reached by the mode 3 follow-up that the status bar branch posts, and by every mode
            // other than 0, 1 and 2.
            default: {

                if ( controller.isActivityAlive() ) {

                    // Colour 0 is fully transparent; from API 35 up this step is skipped.
                    if ( ( Build.VERSION.SDK_INT < 35 ) && controller.isActivityAlive() ) { controller.window.setStatusBarColor(0); }

                    if ( controller.isActivityAlive() ) { controller.getInsetsController().a( theme == ThemeMode.DARK ); }

                }

            }

        }

    }

}
