/*
 * Settings screen that loads radar options from the preferences exposed by RadarOption into its
 * controls and writes every change back. The controls are two speed-unit buttons, four navigation
 * icons, a volume seek bar and two switches. Each stored key is read once in onViewCreated and
 * saved with apply on change, so writes are asynchronous. The selected unit and icon are shown by
 * swapping background drawables.
 */
package mt.driving.satelliteview.maps.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import com.github.cyvirel.base.activities.activities.CommonFragment
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.databinding.FragmentRadarSettingsBinding
import org.osmdroid.tileprovider.modules.d_2
import settings.RadarOption

class RadarSettingsFragment : CommonFragment<FragmentRadarSettingsBinding>(
    RadarSettingsFragmentInflater
) {

    /**
     * Pairs each icon view with the drawable id stored under nav_icon when that icon is chosen. It
     * is cleared before refilling so a recreated view does not keep old views.
     */
    private var navIcons: MutableList<Pair<ImageView, Int>> = ArrayList()

    /**
     * Null until onViewCreated creates it from the context.
     */
    private var prefs: RadarOption? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prefs = RadarOption(requireContext())
        binding.run {
            navIcons.clear()
            navIcons.add(Pair(icon1, R.drawable.di_ic_nav_icon_1))
            navIcons.add(Pair(icon2, R.drawable.di_ic_nav_icon_2))
            navIcons.add(Pair(icon3, R.drawable.di_ic_nav_icon_3))
            navIcons.add(Pair(icon4, R.drawable.di_ic_nav_icon_4))

            // When keys are absent, the defaults are volume 50, voice and fade warnings on, and
            // nav icon 3.
            prefs?.prefs?.run {
                volumeLevelBar.progress = getInt("volume_level", 50)
                volumeWarning.isChecked = getBoolean("voice_enabled", true)
                fade.isChecked = getBoolean("fade_warn_enabled", true)

                // Any speedUnit other than KMH shows miles as selected.
                if (prefs?.speedUnit == "KMH") {
                    unitKm.setBackgroundResource(R.drawable.di_radar_settings_bg_2)
                    unitKm.setTextColor(resources.getColor(R.color.white, null))
                    unitMile.setBackgroundResource(0)
                    unitMile.setTextColor(resources.getColor(R.color.default_text_color, null))
                } else {
                    unitMile.setBackgroundResource(R.drawable.di_radar_settings_bg_2)
                    unitMile.setTextColor(resources.getColor(R.color.white, null))
                    unitKm.setBackgroundResource(0)
                    unitKm.setTextColor(resources.getColor(R.color.default_text_color, null))
                }

                // Both unit handlers save the choice and restyle the pair directly, so the
                // highlight follows the click without rereading preferences.
                d_2.t(unitKm, View.OnClickListener {
                    edit().putString("speed_unit", "KMH").apply()
                    unitKm.setBackgroundResource(R.drawable.di_radar_settings_bg_2)
                    unitKm.setTextColor(resources.getColor(R.color.white, null))
                    unitMile.setBackgroundResource(0)
                    unitMile.setTextColor(resources.getColor(R.color.default_text_color, null))
                }, "settings_km")
                d_2.t(unitMile, View.OnClickListener {
                    edit().putString("speed_unit", "MPH").apply()
                    unitMile.setBackgroundResource(R.drawable.di_radar_settings_bg_2)
                    unitMile.setTextColor(resources.getColor(R.color.white, null))
                    unitKm.setBackgroundResource(0)
                    unitKm.setTextColor(resources.getColor(R.color.default_text_color, null))
                }, "settings_mile")

                // For example, with nav_icon unset the default di_ic_nav_icon_3 matches the third
                // pair, so only icon3 gets the selected background.
                navIcons.forEach {
                    it.first.setBackgroundResource(
                        if (getInt("nav_icon", R.drawable.di_ic_nav_icon_3) == it.second)
                            R.drawable.di_radar_settings_nav_icon_selected
                        else
                            R.drawable.di_radar_settings_nav_icon_unselected
                    )
                    // The tag comes from the pair's position, giving settings_icon_1 through
                    // settings_icon_4.
                    d_2.t(it.first, View.OnClickListener {
                        v ->
                        navIcons.forEach {
                            if (it.first == v) {
                                edit().putInt("nav_icon", it.second).apply()
                            }
                            it.first.setBackgroundResource(R.drawable.di_radar_settings_nav_icon_unselected)
                        }
                        v.setBackgroundResource(R.drawable.di_radar_settings_nav_icon_selected)
                    }, "settings_icon_${navIcons.indexOf(it) + 1}")
                }
            }

            // Listeners are attached after the stored values are applied, so loading does not
            // write back. Progress is saved on every change, including while dragging.
            volumeLevelBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    prefs?.prefs?.edit()?.putInt("volume_level", progress)?.apply()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
            volumeWarning.setOnCheckedChangeListener({button, isChecked ->
                prefs?.prefs?.edit()?.putBoolean("voice_enabled", isChecked)?.apply()
            })
            fade.setOnCheckedChangeListener({button, isChecked ->
                prefs?.prefs?.edit()?.putBoolean("fade_warn_enabled", isChecked)?.apply()
            })
        }
    }
}
