/*
 * Wraps a lambda as a TimerTask whose run simply invokes it.
 */
package mt.driving.satelliteview.maps.ui.fragments

import java.util.TimerTask

class MapFragmentRunDelayedClosure(
    private val block: () -> Unit
) : TimerTask() {
    override fun run() {
        block()
    }
}
