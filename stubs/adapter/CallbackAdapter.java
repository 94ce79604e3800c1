// Stand-in for the prinerel ad-mediation SDK: hands an API request's answer to a zone request
// callback (kind 21: a zone request); an error reaches it as no fill (400).
package adapter;

import callback.ZoneRequestCallback;
import callbacks.RequestCallback;

public final class CallbackAdapter implements RequestCallback {
    public final ZoneRequestCallback callback;
    public final int kind;

    public CallbackAdapter(ZoneRequestCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onResponse(Object response) {
        callback.onFailure(400, "empty waterfall", null);
    }

    @Override
    public void onRequestError(String message, Exception exception) {
        callback.onFailure(400, message, exception);
    }
}
