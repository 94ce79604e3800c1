// Stand-in for the prinerel ad-mediation SDK: a banner's error callback.
package events;

public interface ViewEventListener {
    void onError(int errorCode);
}
