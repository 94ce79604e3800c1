// Stand-in for Firebase Realtime Database (firebase-database, not on Maven Central): the listener its
// connection is told the auth token through (the token, or the error text).
package listeners;

public interface CompletionListener {
    void onSuccess(String token);

    void onError(String error);
}
