/*
 * Adapts a one-argument callback to the test start dialog. It unboxes a Boolean and hands it to
 * one of four result handlers chosen by variant, returning whatever that handler returns.
 */
package mt.driving.satelliteview.maps.ui.dialogs;

import callback.ValueCallback;

public final class TestStartBooleanCallback implements ValueCallback {
    public final int variant;
    public final TestStartDialog dialog;

    public TestStartBooleanCallback(TestStartDialog testStartDialog, int i) {
        this.variant = i;
        this.dialog = testStartDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing comes first, so a null or non-Boolean argument throws before any handler runs.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int i = this.variant;
        TestStartDialog testStartDialog = this.dialog;
        // Codes 0 to 2 map to continue, start and close; 3 or any other value reaches retake.
        switch (i) {
            case 0:
                return TestStartDialog.onContinueResult(testStartDialog, booleanValue);
            case 1:
                return TestStartDialog.onStartResult(testStartDialog, booleanValue);
            case 2:
                return TestStartDialog.onCloseResult(testStartDialog, booleanValue);
            default:
                return TestStartDialog.onRetakeResult(testStartDialog, booleanValue);
        }
    }
}
