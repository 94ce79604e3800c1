/*
 * Builds its execution path from a caller-supplied ExecutorService: the constructor wraps it in
 * roomExecutor and derives coroutineScope from that wrapper, and execute forwards each runnable to
 * roomExecutor. A Handler bound to the main looper and a DispatchCallback that receives this
 * instance are created with each object.
 */
package app.mainthread;

import dispatch.DispatchCallback;

import android.os.Handler;
import android.os.Looper;

import androidx.room.F_2;

import java.util.concurrent.ExecutorService;

import kotlinx.coroutines.H_2;
import kotlinx.coroutines.z_2;

public final class MainThreadExecutor implements TaskExecutor {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final DispatchCallback dispatchCallback = new DispatchCallback( this , 1 );

    public final F_2 roomExecutor;

    public final z_2 coroutineScope;

    public MainThreadExecutor( ExecutorService executor ) {

        roomExecutor = new F_2( executor , 1 );

        coroutineScope = H_2.o( roomExecutor );

    }

    public final void execute(Runnable runnable) { roomExecutor.execute(runnable); }

}
