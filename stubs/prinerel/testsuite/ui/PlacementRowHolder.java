// Stand-in for the prinerel ad-mediation SDK: the views of a test-suite placement row.
package prinerel.testsuite.ui;

import android.widget.TextView;

public final class PlacementRowHolder {
    public TextView networkNameView, noSdkView, typeView, adspaceIdView, warningTextView, placementNameView;
}
