/*
 * Wraps a CompletionListener call as a Runnable so it can run later: kind 0 passes the message to
 * onSuccess, and any other kind passes it to onError.
 */
package app.database.core;

import listeners.CompletionListener;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final CompletionListener listener;
    public final String message;

    public CallbackRunnable(CompletionListener listener, String message, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                listener.onSuccess(message);
                break;
            default:
                listener.onError(message);
        }
    }
}
