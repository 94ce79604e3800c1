// Stand-in for the prinerel ad-mediation SDK: makes the rows of its test suite's lists.
package prinerel.testsuite.ui;

import android.view.View;

public interface ItemViewProvider {
    View getView(int position, View convertView);
}
