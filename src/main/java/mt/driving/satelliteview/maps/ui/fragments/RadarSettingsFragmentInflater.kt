/*
 * Inflater object that RadarSettingsFragment passes to CommonFragment; it creates the
 * FragmentRadarSettingsBinding from an inflater, an optional parent and an attach flag.
 */
package mt.driving.satelliteview.maps.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import mt.driving.satelliteview.maps.databinding.FragmentRadarSettingsBinding

internal object RadarSettingsFragmentInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentRadarSettingsBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentRadarSettingsBinding =
        FragmentRadarSettingsBinding.inflate(layoutInflater, parent, attachToParent)
}
