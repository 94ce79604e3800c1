/*
 * Callback pair receiving either a computed result or the throwable that prevented it.
 */
package concurrency;

public interface ResultCallback2 {
    void onSuccess(Object result);
    void onFailure(Throwable t);
}
