/*
 * Inflater function that builds a FragmentRadarBinding from a LayoutInflater, an optional parent
 * and an attach flag, in the three-argument form a binding-based fragment can take.
 */
package mt.driving.satelliteview.maps.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import mt.driving.satelliteview.maps.databinding.FragmentRadarBinding

internal object RadarFragmentClosure :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentRadarBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentRadarBinding =
        FragmentRadarBinding.inflate(layoutInflater, parent, attachToParent)

}
