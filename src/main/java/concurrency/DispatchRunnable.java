/*
 * Packs many unrelated deferred actions into one Runnable. The integer kind picks a branch of
 * run(), and target and data are the two operands that the branch casts to the types it expects.
 * The dedicated constructors fix the kind for their operands. The general constructors accept any
 * kind, so the caller must pair it with objects of the types its branch casts to, or run() throws
 * ClassCastException. data is the only mutable field: the queue-draining kinds overwrite it with
 * the task in progress, and toString for kind 24 reads it back. Kinds 10, 15, 16, 19 and 24
 * delegate to private helpers, most of which drain an owner's queue or update its maps under that
 * owner's lock.
 */
package concurrency;

import ads.InterstitialController;

import apps.AppLookup;

import async.AsyncTaskRunner;

import background.DelayedWorkTracker;

import connection.ReconnectTask;
import connection.WebSocketSession;

import coroutinectx.EmptyContext;

import database.DbError;
import database.DbException;
import database.DbReference;

import dispatch.CappedDispatcher;
import dispatch.DispatchSafety;

import drag.DragHelper;

import errors.CastErrors;

import firstdraw.DrawWaiter;

import fontload.FontLoadResult;

import fonts.FontCallback;

import functions.ValueConsumer;

import hardware.HardwareBitmapGate;

import app.mainthread.MainThreadExecutor;

import model.ValueHolder;
import model.WorkItem;

import pending.PendingOperation;

import recreate.RecreateReflection;
import recreate.RecreationCallbacks;

import refresh.TokenRefresher;

import registrations.ListenerRegistration;

import retry.RetryScheduler;

import scheduling.ConstraintScheduler;

import serial.SerialExecutor;
import serial.WorkerState;

import signals.SignalsCallback;

import socket.WebSocketFailure;

import tasks.ScreenshotUploadTask;
import tasks.TaskPresenter;

import text.StringHelper;

import threadpool.WorkerThreadFactory;

import threads.MainThreadCheck;

import tiles.BitmapRecycler;
import tiles.RecyclableDrawable;

import tokens.TokenResult;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import androidx.core.view.V_2;
import androidx.room.F_2;
import androidx.work.impl.constraints.q_2;
import androidx.work.w_2;

import com.adjust.sdk.scheduler.AsyncTaskExecutor;
import com.adjust.sdk.scheduler.SingleThreadCachedScheduler;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.common.collect.q4_2;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.io.EOFException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;

import kotlinx.coroutines.G0_2;
import kotlinx.coroutines.H_2;
import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.m_2;

import org.json.JSONObject;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch of run() and toString(); kinds without a case of their own fall to the
     * reflective stop call in the default branch.
     */
    public final int kind;
    public final Object target;
    /**
     * Not final, so the queue workers can record the task currently running; kind 24 starts with
     * it null.
     */
    public Object data;

    /**
     * General constructor: the caller must supply objects of the types that the chosen kind's
     * branch casts to.
     */
    public DispatchRunnable(int kind, Object data, Object target) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    /**
     * Alternative argument order for the general constructor.
     */
    public DispatchRunnable(Object target, int kind, Object data, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    /**
     * Kind 23: checkNotEmpty rejects a null or empty app name here, so the failure surfaces at
     * construction rather than when the refresh runs.
     */
    public DispatchRunnable(TokenRefresher refresher, String appName) {
        this.kind = 23;
        this.target = refresher;
        this.data = Preconditions.checkNotEmpty(appName);
    }

    /**
     * Kind 24: data stays null until processQueue stores the first polled task in it.
     */
    public DispatchRunnable(SerialExecutor executor) {
        this.kind = 24;
        this.target = executor;
    }

    /**
     * Kind 3: the view is kept so that run() can repost this same runnable on it for each
     * animation frame.
     */
    public DispatchRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean b) {
        this.kind = 3;
        this.target = swipeDismissBehavior;
        this.data = view;
    }

    /**
     * Kind 12: the operation goes in data and the error in target, where a null error means
     * success.
     */
    public DispatchRunnable(PendingOperation operation, DbError error, DbReference reference) {
        this.kind = 12;
        this.data = operation;
        this.target = error;
    }

    /**
     * Gives readable descriptions for kinds 0 and 24; every other kind uses Object's default.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 0 -> {
                StringHelper simpleListHelper = new StringHelper(DispatchRunnable.class.getSimpleName(), 3);
                ResultCallback2 callback = (ResultCallback2) target;
                // Appends a node holding the callback to the helper started with this class's
                // simple name, then renders the helper.
                StringHelper container = new StringHelper(2, false);
                ((StringHelper) simpleListHelper.next).next = container;
                simpleListHelper.next = container;
                container.value = callback;
                return simpleListHelper.toString();
            }
            case 24 -> {
                // While processQueue is running a task, that task sits in data, so the description
                // names it; between tasks it shows the executor's state instead.
                Runnable currentTask = (Runnable) data;
                if (currentTask != null) {
                    return "SequentialExecutorWorker{running=" + currentTask + "}";
                }
                return "SequentialExecutorWorker{state=" + ((SerialExecutor) target).state + "}";
            }
            default -> {
                return super.toString();
            }
        }
    }

    @Override
    public final void run() {
        // Arrow cases do not fall through, so exactly one branch runs per call.
        switch (kind) {
            case 0 -> {
                ListenableTask result = (ListenableTask) this.data;
                ResultCallback2 target = (ResultCallback2) this.target;
                Object value;
                // Anything thrown while getting the value goes to onFailure, with
                // ExecutionException unwrapped to its cause. The early returns ensure that
                // onSuccess runs only when nothing was thrown.
                try {
                    value = com.facebook.appevents.p_2.v(result);
                } catch (ExecutionException e) {
                    target.onFailure(e.getCause());
                    return;
                } catch (Throwable t) {
                    target.onFailure(t);
                    return;
                }
                target.onSuccess(value);
            }
            case 1 -> {
                WorkerThreadFactory executor = (WorkerThreadFactory) target;
                // The strict policy applies to the thread running this branch, and any network
                // access on that thread then crashes the process.
                if (executor.preventNetworkOperations) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }

                // Every throwable from the wrapped runnable is swallowed so it cannot end the
                // worker thread; it is logged only when error-level logging is enabled for the
                // tag.
                try {
                    ((Runnable) this.data).run();
                } catch (Throwable t) {
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", t);
                    }
                }
            }
            case 2 -> {
                BitmapRecycler pool = (BitmapRecycler) target;
                Drawable drawable = (Drawable) data;
                if (drawable != null) {
                    // Null drawables, and drawables that are not RecyclableDrawable, are ignored.
                    if (drawable instanceof RecyclableDrawable) {
                        Bitmap bitmap = ((RecyclableDrawable) drawable).tryRecycle();
                        // Only a live, mutable bitmap with a known config is pooled, and it is
                        // appended at the tail under the pool's own lock. A non-null bitmap that
                        // fails any check is logged and dropped; a null one is dropped silently.
                        if (bitmap != null
                                && !bitmap.isRecycled()
                                && bitmap.isMutable()
                                && bitmap.getConfig() != null) {
                            synchronized (pool.bitmaps) {
                                pool.bitmaps.addLast(bitmap);
                            }
                        } else {
                            if (bitmap != null) {
                                Log.d("OsmDroid", "Rejected bitmap from being added to BitmapPool.");
                            }
                        }
                    }
                }
            }
            case 3 -> {
                DragHelper helper = ((SwipeDismissBehavior) this.target).a;
                // While the drag helper is still settling, this same runnable is posted for the
                // view's next animation frame. It therefore repeats once per frame until settling
                // ends or the helper is null.
                if (helper != null && helper.continueSettling()) {
                    WeakHashMap map = V_2.a;
                    ((View) this.data).postOnAnimation(this);
                }
            }
            case 4 -> {
                FontLoadResult typefaceResult = (FontLoadResult) this.data;
                FontCallback callback = (FontCallback) typefaceResult.callback;
                // With a null callback the loaded typeface is not delivered anywhere.
                if (callback != null) {
                    callback.onTypefaceReady((Typeface) this.target);
                }
            }
            case 5 -> {
                ((ValueConsumer) data).accept(target);
            }
            case 6 -> {
                HardwareBitmapGate gate = HardwareBitmapGate.getInstance();
                MainThreadCheck.verify();
                gate.hardwareAllowed.set(true);
                ((DrawWaiter) this.target).state.drawn = true;
                ((DrawWaiter) this.target).view.getViewTreeObserver().removeOnDrawListener(((DrawWaiter) this.data));
                ((DrawWaiter) this.target).state.pending.clear();
            }
            case 7 -> {
                // Rethrows on whichever thread runs this runnable, with data as the message and
                // target as the cause.
                throw new RuntimeException((String) data, (Throwable) target);
            }
            case 8 -> {
                ValueHolder task = (ValueHolder) target;
                WebSocketSession handler = (WebSocketSession) task.second;
                String serverTime = (String) data;
                // Messages that arrive after the session has closed are dropped without resetting
                // the timeout.
                if (!handler.closed) {
                    handler.resetTimeout();
                    // While a frame buffer is open, every message is treated as a frame.
                    if (handler.frameBuffer != null) {
                        handler.appendFrame(serverTime);
                    } else {
                        // A short numeric message announces how many frames follow.
                        String remaining = null;
                        // Example: "3" parses and sets three expected frames, with nothing
                        // appended. "hi" fails to parse and becomes a single one-frame message.
                        // "0" or "-2" parse but are not positive, so nothing is set or appended.
                        // Any text longer than six characters is a single frame.
                        if (serverTime.length() <= 6) {
                            try {
                                int lastServerTime = Integer.parseInt(serverTime);
                                if (lastServerTime > 0) {
                                    handler.setExpectedFrames(lastServerTime);
                                }
                            } catch (NumberFormatException ignored) {
                                handler.setExpectedFrames(1);
                                remaining = serverTime;
                            }
                        } else {
                            handler.setExpectedFrames(1);
                            remaining = serverTime;
                        }

                        if (remaining != null) {
                            handler.appendFrame(remaining);
                        }
                    }
                }
            }
            case 9 -> {
                ValueHolder pingRunnable = (ValueHolder) target;
                WebSocketFailure throwable = (WebSocketFailure) data;
                // An EOF cause is logged as a plain end of stream without the throwable, while any
                // other failure is logged with it; both paths then close the session.
                if (throwable.getCause() != null && throwable.getCause() instanceof EOFException) {
                    ((WebSocketSession) pingRunnable.second)
                            .log
                            .w("WebSocket reached EOF.", null);
                } else {
                    ((WebSocketSession) pingRunnable.second)
                            .log
                            .w("WebSocket error.", (Throwable) data);
                }

                WebSocketSession.onClosed(((WebSocketSession) pingRunnable.second));
            }
            case 10 -> {
                drainQueue();
            }
            case 11 -> {
                RetryScheduler scheduler = (RetryScheduler) this.target;
                // The handle is cleared before the reconnect runs, so the scheduler no longer
                // refers to this entry during or after that run.
                scheduler.scheduledTask = null;
                ((ReconnectTask) data).run();
            }
            case 12 -> {
                PendingOperation task = (PendingOperation) data;
                DbError error = (DbError) target;

                // A null error completes the operation with a null result; otherwise the operation
                // fails with a DbException carrying the error's message.
                if (error != null) {
                    task.completion.setException(new DbException("Firebase Database error: " + error.message));
                } else {
                    task.completion.setResult(null);
                }
            }
            case 13 -> {
                ValueHolder task = (ValueHolder) target;
                Iterator<?> iterator = ((ArrayList<?>) data).iterator();
                if (iterator.hasNext()) {
                    if (iterator.next() != null) {
                        throw new ClassCastException();
                    }
                    TaskPresenter presenter = ((TaskPresenter) task.second);
                    if (presenter.isActive()) {
                        throw null;
                    } else {
                        throw null;
                    }
                }
            }
            case 14 -> {
                w_2.e().a(DelayedWorkTracker.TAG, "Scheduling work " + ((WorkItem) data).id);
                ((DelayedWorkTracker) target).scheduler.schedule((WorkItem) data);
            }
            case 15 -> {
                storeEntry();
            }
            case 16 -> {
                runAndRelease();
            }
            case 17 -> {
                InterstitialController invalidationManagement = (InterstitialController) target;
                Activity activity = (Activity) data;
                invalidationManagement.ad.show(activity);
            }
            case 18 -> {
                ((AsyncTaskExecutor) ((AsyncTaskRunner) target).executor).onPostExecute(data);
            }
            case 19 -> {
                drainScheduler();
            }
            case 20 -> {
                SignalsCallback callback = (SignalsCallback) data;
                HashMap map = (HashMap) ((ValueHolder) target).first;
                // Collected signals are reported as a JSON object. When none were collected, a
                // null second value yields success with an empty string, and a non-null one is
                // reported as the failure message.
                if (map.size() > 0) {
                    callback.onSignalsCollected(new JSONObject(map).toString());
                } else if (((ValueHolder) target).second == null) {
                    callback.onSignalsCollected("");
                } else {
                    callback.onSignalsCollectionFailed((String) ((ValueHolder) target).second);
                }
            }
            case 21 -> {
                ((m_2) target).C((e0_2) data);
            }
            case 22 -> {
                FirebaseAuth auth = (FirebaseAuth) data;
                Iterator<ListenerRegistration> authStateListeners =
                        ((CopyOnWriteArrayList<ListenerRegistration>) auth.c).iterator();

                // Each auth state listener gets its own kind 8 task, posted on that listener's
                // executor and carrying the listener and the token result from target.
                while (authStateListeners.hasNext()) {
                    ListenerRegistration authStateListener = authStateListeners.next();
                    authStateListener.executor.execute(new ScreenshotUploadTask(8,  authStateListener.listener, ((TokenResult) this.target)));
                }

                Iterator idTokenListeners = auth.b.iterator();
                if (idTokenListeners.hasNext()) {
                    throw CastErrors.fromIterator(idTokenListeners);
                }
            }
            case 23 -> {
                String packageName = (String) data;
                // Resolves the auth instance for the app named in data; nothing happens when there
                // is no current user.
                FirebaseAuth auth = FirebaseAuth.getInstance(AppLookup.getApp(packageName));
                FirebaseUser user = auth.f;
                if (user != null) {
                    // Only failures of the returned task are observed here; success gets no
                    // listener.
                    Task length = auth.d(user, true);
                    TokenRefresher.log.v("Token refreshing started");
                    length.addOnFailureListener(new q4_2(this, 26));
                }
            }
            case 24 -> {
                runOrReset();
            }
            case 25 -> {
                ((RecreationCallbacks) data).activity = target;
            }
            case 26 -> {
                ((Application) data).unregisterActivityLifecycleCallbacks(((RecreationCallbacks) this.target));
            }
            // Reached by any kind without its own case, which none of the dedicated constructors
            // produce. It stops the activity in data by reflection, passing target as the first
            // argument.
            default -> {
                Object obj = target;
                Object activity = data;
                try {
                    Method m = RecreateReflection.performStopWithReason;
                    // The variant that takes a reason string is used when reflection found it;
                    // otherwise the variant without a reason is used.
                    if (m != null) {
                        m.invoke(activity, obj, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        RecreateReflection.performStop.invoke(activity, obj, Boolean.FALSE);
                    }
                } catch (RuntimeException ex) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop"
                    // escapes. Other runtime exceptions are swallowed without logging, and every
                    // other throwable is logged.
                    if (ex.getClass() == RuntimeException.class &&
                            ex.getMessage() != null && ex.getMessage().startsWith("Unable to stop")) {
                        throw ex;
                    }
                } catch (Throwable ex) {
                    Log.e("ActivityRecreator",
                            "Exception while invoking performStopActivity", ex);
                }
            }
        }
    }

    /**
     * Drains the executor's queue on the calling thread, returning at once if a worker is already
     * marked RUNNING. Claiming the worker and each poll happen under the queue's lock, while the
     * tasks themselves run outside it.
     */
    public void processQueue() {
        // Set to 1 once the first pass claims the worker, so the RUNNING check and the
        // workerRunCount increment happen once per call.
        int hasSetRunning = 0;
        // Latches to 1 if any interrupt was pending before a task. The flag is cleared before each
        // task and restored once on exit.
        int baseWriteCount = 0;
        try {
            while (true) {
                Runnable currentTask;
                synchronized (((SerialExecutor) target).queue) {
                    if (hasSetRunning == 0) {
                        if (((SerialExecutor) target).state == WorkerState.RUNNING) {
                            return;
                        }

                        SerialExecutor queueWorker = ((SerialExecutor) target);
                        queueWorker.workerRunCount++;
                        queueWorker.state = WorkerState.RUNNING;
                        hasSetRunning = 1;
                    }

                    currentTask = (Runnable) ((SerialExecutor) target).queue.poll();
                    // An empty queue returns the worker to IDLE within the same lock that saw the
                    // queue empty.
                    if (currentTask == null) {
                        ((SerialExecutor) target).state = WorkerState.IDLE;
                        return;
                    }

                    // Publishes the running task for toString; the finally block resets it to null
                    // after the task ends.
                    data = currentTask;
                }

                baseWriteCount |= Thread.interrupted() ? 1 : 0;
                try {
                    currentTask.run();
                } catch (RuntimeException e) {
                    // RuntimeExceptions are logged and the loop continues; Errors propagate out of
                    // this method.
                    SerialExecutor.logger.log(Level.SEVERE,
                            "Exception while executing runnable " + currentTask, (Throwable) e);
                } finally {
                    data = null;
                }
            }
        } finally {
            if (baseWriteCount != 0) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Runs the task in data, then keeps pulling tasks from the dispatcher through this same
     * runnable until nextTask returns null.
     */
    private void drainQueue() {
        try {
            int i = 0;
            while (true) {
                Runnable r = (Runnable) this.data;
                try {
                    r.run();
                } catch (Throwable th) {
                    // A task's throwable is passed to H_2.t and does not stop the loop.
                    H_2.t(EmptyContext.INSTANCE, th);
                }
                CappedDispatcher dispatcher = (CappedDispatcher) this.target;
                Runnable runnable = dispatcher.nextTask();
                if (runnable == null) {
                    return;
                }
                // Worked count: the first task runs with i at 0. After the sixteenth task finishes
                // and a seventeenth is fetched, i reaches 16; if dispatch is needed, this runnable
                // is re-dispatched holding that seventeenth task. i is never reset, so when
                // dispatch is not needed the check repeats after every later task.
                this.data = runnable;
                i++;
                // Hand the thread back to the delegate after 16 tasks so other work gets a turn.
                if (i >= 16) {
                    CappedDispatcher owner = (CappedDispatcher) this.target;
                    boolean dispatchNeeded = DispatchSafety.isDispatchNeeded(owner.delegate, owner);
                    if (dispatchNeeded) {
                        CappedDispatcher current = (CappedDispatcher) this.target;
                        DispatchSafety.dispatch(current.delegate, current, this);
                        return;
                    }
                }
            }
        } catch (Throwable th) {
            // Throwables that escape outside task execution, such as from nextTask or dispatch,
            // decrement the dispatcher's running-worker count under its lock before being
            // rethrown.
            CappedDispatcher dispatcher = (CappedDispatcher) this.target;
            synchronized (dispatcher.workerLock) {
                CappedDispatcher.runningWorkers.decrementAndGet(dispatcher);
            }
            throw th;
        }
    }

    /**
     * Runs the task in target, then calls d() on data while holding data's e monitor, whether or
     * not the task threw.
     */
    private void runAndRelease() {
        try {
            ((Runnable) this.target).run();
        } finally {
            synchronized (((F_2) this.data).e) {
                ((F_2) this.data).d();
            }
        }
    }

    /**
     * Runs the first task from data, then takes queued tasks in FIFO order, removing each under
     * the queue lock and running it outside the lock.
     */
    private void drainScheduler() {
        ((SingleThreadCachedScheduler) this.target).tryExecuteRunnable((Runnable) this.data);
        while (true) {
            Runnable taskFromQueue;
            synchronized (((SingleThreadCachedScheduler) this.target).queue) {
                // Teardown ends the loop without clearing isThreadProcessing; only the empty-queue
                // exit clears it.
                if (((SingleThreadCachedScheduler) this.target).isTeardown) {
                    return;
                }

                if (((SingleThreadCachedScheduler) this.target).queue.isEmpty()) {
                    ((SingleThreadCachedScheduler) this.target).isThreadProcessing = false;
                    return;
                } else {
                    taskFromQueue = (Runnable) ((SingleThreadCachedScheduler) this.target).queue.get(0);
                    ((SingleThreadCachedScheduler) this.target).queue.remove(0);
                }
            }

            ((SingleThreadCachedScheduler) this.target).tryExecuteRunnable(taskFromQueue);
        }
    }

    /**
     * Looks up the work item whose id is in data; items that are missing or have no constraints
     * are skipped.
     */
    private void storeEntry() {
        String tableName = (String) data;
        ConstraintScheduler cache = (ConstraintScheduler) this.target;
        WorkItem workSpec = cache.manager.specStore.find(tableName);

        if (workSpec != null && workSpec.hasConstraints()) {
            // Both maps are updated under the scheduler's lock, so trackedSpecs and trackerJobs
            // gain the same key together; the key is recomputed from the same work item for the
            // second put.
            synchronized (cache.lock) {
                var workSpecId = com.facebook.appevents.i_2.m(workSpec);
                cache.trackedSpecs.put(workSpecId, workSpec);
                G0_2 trackerJob = q_2.a(cache.constraintsTracker, workSpec,
                        ((MainThreadExecutor) cache.taskExecutor).coroutineScope,
                        (ConstraintScheduler) this.target);
                cache.trackerJobs.put(
                        com.facebook.appevents.i_2.m(workSpec), trackerJob);
            }
        }
    }

    /**
     * If processQueue throws an Error, the state is forced back to IDLE under the queue lock
     * before rethrowing. Otherwise it would stay RUNNING, and every later processQueue call would
     * return at the RUNNING check without draining.
     */
    private void runOrReset() {
        try {
            processQueue();
        } catch (Error ex) {
            synchronized (((SerialExecutor) this.target).queue) {
                ((SerialExecutor) this.target).state = WorkerState.IDLE;
            }

            throw ex;
        }
    }
}
