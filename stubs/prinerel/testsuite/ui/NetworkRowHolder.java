// Stand-in for the prinerel ad-mediation SDK: the views of a test-suite network row.
package prinerel.testsuite.ui;

import android.widget.TextView;

public final class NetworkRowHolder {
    public TextView networkNameView;
}
