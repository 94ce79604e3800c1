/*
 * Adapts a one-argument callback to the update dialog. It unboxes a Boolean and passes it to the
 * first or second button's result handler, returning that handler's value.
 */
package mt.driving.satelliteview.maps.ui.dialogs;

import callback.ValueCallback;

public final class UpdateBooleanCallback implements ValueCallback {
    public final int variant;
    public final UpdateDialog dialog;

    public UpdateBooleanCallback(UpdateDialog updateDialog, int i) {
        this.variant = i;
        this.dialog = updateDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing runs before dispatch, so a null or non-Boolean argument throws and no handler
        // is called.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int i = this.variant;
        UpdateDialog updateDialog = this.dialog;
        // Only 0 selects the first handler; every other code goes to the second.
        switch (i) {
            case 0:
                return UpdateDialog.onFirstButtonResult(updateDialog, booleanValue);
            default:
                return UpdateDialog.onSecondButtonResult(updateDialog, booleanValue);
        }
    }
}
