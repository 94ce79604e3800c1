/*
 * A Future that also accepts a listener to run on a given executor.
 */
package concurrency;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableTask extends Future {
    void addListener(Runnable listener, Executor executor);
}
