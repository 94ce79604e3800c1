// Stand-in for the prinerel ad-mediation SDK: the views of a test-suite error row.
package prinerel.testsuite.ui;

import android.widget.TextView;

public final class ErrorRowHolder {
    public TextView networkNameView, errorMessageView;
}
