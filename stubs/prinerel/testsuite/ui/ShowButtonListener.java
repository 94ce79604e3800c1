// Stand-in for the prinerel ad-mediation SDK: the test suite's "show" button once an ad loaded
// (kind 1): no ad network filled one, so it only turns itself off.
package prinerel.testsuite.ui;

import android.view.View;

public final class ShowButtonListener implements View.OnClickListener {
    public final ActivityListenerAdapter adapter;
    public final int kind;

    public ShowButtonListener(ActivityListenerAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) { view.setEnabled(false); }
}
