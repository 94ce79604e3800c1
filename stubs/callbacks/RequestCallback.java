// Stand-in for the prinerel ad-mediation SDK: the callback of an API request.
package callbacks;

public interface RequestCallback {
    void onResponse(Object response);

    void onRequestError(String message, Exception exception);
}
