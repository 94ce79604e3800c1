// Stand-in for the prinerel ad-mediation SDK: the views of a test-suite experiment row.
package prinerel.testsuite.ui;

import android.widget.TextView;

public final class ExperimentRowHolder {
    public TextView experimentNameView;
    public TextView experimentIdView;
}
