/*
 * Click counterpart of the cancel listener. It selects M, N or O on the activity by kind, clears
 * all children of that view's parent, and dismisses the dialog held since construction.
 */
package prinerel.testsuite.ui;

import prinerel.sdk.base.PrineRelTestSuiteActivity;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final PrineRelTestSuiteActivity activity;
    public final AlertDialog dialog;

    public DismissDialogClickListener(final PrineRelTestSuiteActivity activity, final AlertDialog dialog, final int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        // Kind 0 clears around M and kind 1 around N. Every other value, such as 2 or 5, clears
        // around O. Removal happens before dismiss, so a null parent stops the dialog from
        // closing.
        switch (this.kind) {
            case 0:
                ((ViewGroup) this.activity.M.getParent()).removeAllViews();
                this.dialog.dismiss();
                break;
            case 1:
                ((ViewGroup) this.activity.N.getParent()).removeAllViews();
                this.dialog.dismiss();
                break;
            default:
                ((ViewGroup) this.activity.O.getParent()).removeAllViews();
                this.dialog.dismiss();
                break;
        }
    }
}
