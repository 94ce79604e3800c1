/*
 * A themed Dialog that shows the dialog_redirect layout and, once attached to a window, styles its
 * status and navigation bars in light mode with empty style values.
 */
package app.interstitial;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import app.systemui.EmptyStyleValues;
import app.systemui.ThemeMode;
import app.systemui.ThemeWrapper;
import systembars.SystemBarsHelper;

import com.github.cyvirel.core.R;

public final class RedirectDialog extends Dialog{
    public RedirectDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set in onCreate, so the dialog's views exist only after the dialog has
        // been created or shown.
        setContentView(R.layout.dialog_redirect);
    }

   @Override
    public final void onAttachedToWindow() {
        // Bar styling waits until this callback runs, because both helpers below act on a dialog
        // whose window is already attached.
        super.onAttachedToWindow();
      // Light status and navigation bars for the dialog window
      SystemBarsHelper.styleStatusBar(this, new ThemeWrapper(EmptyStyleValues.EMPTY), ThemeMode.LIGHT);
      SystemBarsHelper.styleNavigationBar(this, new ThemeWrapper(EmptyStyleValues.EMPTY), ThemeMode.LIGHT);

    }
}
