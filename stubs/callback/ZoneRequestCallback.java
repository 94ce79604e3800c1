// Stand-in for the prinerel ad-mediation SDK: the callback of a zone (waterfall) request.
package callback;

public interface ZoneRequestCallback {
    void onFailure(int errorCode, String message, Exception exception);
}
