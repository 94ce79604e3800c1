// Stand-in for the prinerel ad-mediation SDK: the callback of its remote-config request.
package callback;

public interface ConsentCallback {
    void onFetchError(String message, Exception exception);

    void onReady(Object data);
}
