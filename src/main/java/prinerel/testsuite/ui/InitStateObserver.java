/*
 * Turns notifications into work posted to the helper's handler, so the follow-up runs on that
 * handler's thread rather than on the notifying one. The argument must be an Object array whose
 * first element is an Integer state code.
 */
package prinerel.testsuite.ui;

import java.util.Observable;
import java.util.Observer;

public final class InitStateObserver implements Observer {
    public final int kind;
    public final PrinerelHelper sdk;

    public InitStateObserver(PrinerelHelper sdk, int kind) {
        this.kind = kind;
        this.sdk = sdk;
    }

    @Override
    public final void update(Observable o, Object arg) {
        // Kind 0 posts completion for state 1 and a retry for state 0, and ignores any other
        // state. Other kinds post BackgroundTask kind 2 only for state 1.
        switch (kind) {
            case 0:
                // The first element of the notification carries the state code.
                Object[] objects = (Object[]) arg;
                // A non-array argument throws ClassCastException. A null first element throws
                // NullPointerException on unboxing.
                int state = (Integer) objects[0];
                PrinerelHelper config = sdk;
                if (state == 1) {
                    config.handler.post(new InitCompletionRunnable(this, 0));
                } else if (state == 0) {
                    config.handler.post(new InitCompletionRunnable(this, 1));
                }
                break;
            default:
                Object[] objects2 = (Object[]) arg;
                int state2 = (Integer) objects2[0];
                if (state2 == 1) {
                    sdk.handler.post(new BackgroundTask(this, 2));
                }
                break;
        }
    }
}
