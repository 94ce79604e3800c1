/*
 * Supplies a fragment's arguments Bundle on demand and throws IllegalStateException, naming the
 * fragment, when the arguments are null.
 */
package mt.driving.satelliteview.maps.ui.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment

class MapFragmentSpecialInlinedNavArgsClosure(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments ?: error("Fragment " + fragment + " has null arguments")
}
