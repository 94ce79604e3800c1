/*
 * Click handler chosen by an action index. Action 0 looks up a Function1 registered in
 * ModuleRegistry under the debugger-open key and invokes it with null. Action 1 does nothing. Any
 * other action invokes the Function0 held in BlurredBackgroundHolder.callback, but only if one is
 * set.
 */
package app.events.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

import blurstate.BlurredBackgroundHolder;

import kotlin.jvm.functions.Function1;

import logutil.ModuleRegistry;

import mt.driving.satelliteview.maps.ui.activities.ExitWaitingActivity;

/**
 * Click listener whose behaviour is selected by an action index.
 */
public final class DebuggerClickListener implements View.OnClickListener {

    public final int action;

    public DebuggerClickListener(int action) {
        this.action = action;
    }

    private void handleClick(View v) {
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                Function1 callback = (Function1) ModuleRegistry.callbacks.get("applovin_debugger_open");
                if (callback != null) {
                    callback.invoke(null);
                } else {
                    String message = "No callback registered for module: ".concat("applovin_debugger_open");
                    System.out.println(message);
                }
                return;
            }

            case 1:
                break;

            default: {
                Function0 exitCallback = BlurredBackgroundHolder.callback;
                if (exitCallback != null) {
                    exitCallback.invoke();
                }
                break;
            }
        }
    }

    /**
     * The activity argument is not stored. This constructor only fixes the action at 2, which
     * takes the default branch.
     */
    public DebuggerClickListener(ExitWaitingActivity activity) {
        this.action = 2;
    }
}
