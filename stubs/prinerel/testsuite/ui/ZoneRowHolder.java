// Stand-in for the prinerel ad-mediation SDK: the views of a test-suite zone row.
package prinerel.testsuite.ui;

import android.widget.TextView;

public final class ZoneRowHolder {
    public TextView zoneNameView, zoneTypeView, zoneIdView;
}
