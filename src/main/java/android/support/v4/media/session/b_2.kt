package android.support.v4.media.session

import flow.FlowEvent
import prefs.PreferenceStore
import prefs.PreferenceDefault
import refs.ActivityRef

/** Static holder: [a] shows the paywall of an entry point (activity, entry point, on dismiss). */
object b_2 {
    @JvmField
    var a: ((Any?, Any?, Any?) -> Any?)? = null

    /** The running splash screen. */
    @JvmField
    var b: ActivityRef? = null

    /** Counts one more [event] (kept across app starts). */
    @JvmStatic
    fun m(event: FlowEvent) {
        PreferenceStore.put(j(event) + 1, "flow_count_" + event.name)
    }

    /** How often [event] happened so far. */
    @JvmStatic
    fun j(event: FlowEvent): Int = PreferenceStore.get("flow_count_" + event.name, PreferenceDefault(0))

    @JvmStatic
    fun k(event: FlowEvent): FlowCount = FlowCount(j(event))
}

/** The count of a flow milestone; [b] tells whether it happened at least once. */
class FlowCount(@JvmField val sessionCount: Int) {
    val b: Boolean get() = sessionCount > 0
}
