// Stand-in for the prinerel ad-mediation SDK: the views of a test-suite group row.
package prinerel.testsuite.ui;

import android.widget.TextView;

public final class GroupRowHolder {
    public TextView groupNameView;
}
