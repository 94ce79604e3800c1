// Stand-in for the prinerel ad-mediation SDK: the views of a test-suite error-info row.
package prinerel.testsuite.ui;

import android.widget.TextView;

public final class ErrorInfoHolder {
    public TextView networkNameView, errorInfoView;
}
