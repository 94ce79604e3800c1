/*
 * A single LifecycleEventObserver whose behavior depends on kind, which is set by the constructor
 * used. Kind 0 waits until the adapter's FragmentManager has no saved state, then removes itself
 * and places the holder's fragment if its FrameLayout is attached. Kind 1 cancels a DeferredTask
 * on its Handler at ON_DESTROY. Kind 2 forwards each event to a DefaultLifecycleObserver and then
 * to an optional second observer. Kind 3 calls StateRegistry.onStarted on the first ON_START, and
 * kind 4 invokes handler methods found through ClassesInfoCache.
 */
package app.lifecycle.observers

import android.os.Handler
import android.widget.FrameLayout
import androidx.lifecycle.ClassesInfoCache
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import savedstate.StateRegistry
import tasks.DeferredTask

class LifecycleObserverWrapper : LifecycleEventObserver {

    /**
     * target and extra are cast in onStateChanged according to kind, so a mismatched pair fails
     * with ClassCastException on the first event.
     */
    val kind: Int
    val target: Any?
    val extra: Any?

    /**
     * Type 0 — places the holder's fragment once transactions are allowed
     */
    constructor(adapter: PagerFragmentAdapter, holder: PagerFragmentViewHolder) {
        kind   = 0
        extra  = adapter
        target = holder
    }

    /**
     * Generic constructor, used for types 1 and 3
     */
    constructor(kind: Int, target: Any?, extra: Any?) {
        // For kind 1, target must be a Handler and extra a DeferredTask; for kind 3, target is the
        // observed Lifecycle and extra a StateRegistry. Any kind outside 0 to 3 reaches the else
        // branch, which casts extra to CallbackInfo.
        this.kind   = kind
        this.target = target
        this.extra  = extra
    }

    /**
     * Type 2 — forwards events to a DefaultLifecycleObserver, then to an optional observer
     */
    constructor(defaultLifecycleObserver: DefaultLifecycleObserver, lifecycleEventObserver: LifecycleEventObserver?) {
        kind   = 2
        target = defaultLifecycleObserver
        extra  = lifecycleEventObserver
    }

    /**
     * Type 4 — reflection-based dispatch to annotated observer methods
     */
    constructor(observer: LifecycleObserver) {
        kind   = 4
        target = observer
        // Looks up the CallbackInfo for the observer class in the shared cache and builds it with
        // createInfo when absent, so handler methods are resolved once at construction rather than
        // on each event.
        val cache = ClassesInfoCache.sInstance
        val observerClass = observer.javaClass
        val cachedInfo = cache.mCallbackMap[observerClass]
        extra  = cachedInfo ?: cache.createInfo(observerClass, null)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {

            // Wait until the fragment manager no longer has saved state
            0 -> {
                val viewHolder = target as PagerFragmentViewHolder
                val adapter = extra as PagerFragmentAdapter
                // While the FragmentManager's state is saved, fragment transactions can't run, so
                // the observer stays registered and checks again on the next event.
                if (!adapter.fragmentManager.isStateSaved) {
                    source.lifecycle.removeObserver(this)
                    val containerLayout = viewHolder.itemView as FrameLayout
                    // A detached container is skipped, and since the observer was already removed,
                    // no retry happens.
                    if (containerLayout.isAttachedToWindow) {
                        adapter.placeFragment(viewHolder)
                    }
                }
            }

            // Drop the pending task when the owner is destroyed
            1 -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    (target as Handler).removeCallbacks(extra as DeferredTask)
                    source.lifecycle.removeObserver(this)
                }
            }

            // The DefaultLifecycleObserver callback runs before the optional extra observer
            // receives the same event.
            2 -> {
                val eventObserver = target as DefaultLifecycleObserver
                when (event) {
                    Lifecycle.Event.ON_CREATE  -> eventObserver.onCreate(source)
                    Lifecycle.Event.ON_START   -> eventObserver.onStart(source)
                    Lifecycle.Event.ON_RESUME  -> eventObserver.onResume(source)
                    Lifecycle.Event.ON_PAUSE   -> eventObserver.onPause(source)
                    Lifecycle.Event.ON_STOP    -> eventObserver.onStop(source)
                    Lifecycle.Event.ON_DESTROY -> eventObserver.onDestroy(source)
                    // ON_ANY is a matcher for annotated handlers, not an event that is actually
                    // dispatched, so receiving it is treated as an error.
                    Lifecycle.Event.ON_ANY     -> throw IllegalArgumentException(
                        "ON_ANY must not been send by anybody"
                    )
                }
                (extra as LifecycleEventObserver?)?.onStateChanged(source, event)
            }

            // Runs once, on the first ON_START
            3 -> {
                // Removing from the target Lifecycle before calling onStarted means later ON_START
                // events never reach the registry.
                if (event == Lifecycle.Event.ON_START) {
                    (target as Lifecycle).removeObserver(this)
                    (extra as StateRegistry).onStarted()
                }
            }

            else -> {
                val callsMap = (extra as ClassesInfoCache.CallbackInfo).mEventToHandlers
                // Handlers for the exact event run first, then ON_ANY handlers, and both get the
                // real event; for example, ON_STOP runs the ON_STOP methods and then the ON_ANY
                // ones.
                ClassesInfoCache.CallbackInfo.invokeMethodsForEvent(callsMap[event], source, event, target)
                ClassesInfoCache.CallbackInfo.invokeMethodsForEvent(callsMap[Lifecycle.Event.ON_ANY], source, event, target)
            }
        }
    }
}
