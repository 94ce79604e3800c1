/*
 * Returns true for a Destination whose navigator name has no key in the graph's states map.
 */
package app.dispatch

import nav.Destination
import callback.ValueCallback

class DestinationFilter(val graph: NavigationController, val mode: Int) :
    ValueCallback {
    override fun invoke(obj: Any?): Any {
        val destination = obj as Destination
        return !this.graph.states.containsKey(destination.navigator.name)
    }
}
