/*
 * Lists twelve menu buttons, each pairing a title and a subtitle string with an icon and a
 * background drawable. Declaration order fixes each entry's ordinal and its place in values(), so
 * reordering entries changes any code that depends on either.
 */
package mt.driving.satelliteview.maps.data.models

import androidx.annotation.Keep
import mt.driving.satelliteview.maps.R

@Keep
enum class HomeButton(
    val titleRes: Int,
    val subtitleRes: Int,
    val iconRes: Int,
    val bgRes: Int
) {
    /**
     * The first four entries use btn_bg_ background drawables. From RADAR onward, every background
     * comes from a di_button_ drawable.
     */
    MULTIPLE(
        R.string.multiple_choice_home,
        R.string.multiple_choice_subtitle,
        R.drawable.di_ic_multiple_choice,
        R.drawable.btn_bg_multiple
    ),
    TRAFFIC_SIGNS(
        R.string.traffic_signs,
        R.string.traffic_signs_subtitle,
        R.drawable.di_ic_home_signs,
        R.drawable.btn_bg_traffic_sign
    ),
    PREP_GUIDE(
        R.string.prep_guide_home,
        R.string.prep_guide_home_subtitle,
        R.drawable.di_ic_prep_guide,
        R.drawable.btn_bg_traffic_prep_guide
    ),
    PREP_CHECKLIST(
        R.string.prep_checklist,
        R.string.prep_checklist_subtitle,
        R.drawable.di_ic_prep_checklist,
        R.drawable.btn_bg_traffic_prep_checklist
    ),
    /**
     * RADAR begins the run of entries whose background resource and icon share the same feature
     * name.
     */
    RADAR(
        R.string.radar_detector,
        R.string.radar_detector_subtitle,
        R.drawable.di_ic_home_radar,
        R.drawable.di_button_radar_detector
    ),
    SATELLITE(
        R.string.satellite_view,
        R.string.satellite_view_subtitle,
        R.drawable.di_ic_home_satellite,
        R.drawable.di_button_satellite
    ),

    HUD(
        R.string.head_up,
        R.string.head_up_subtitle,
        R.drawable.di_ic_home_hud,
        R.drawable.di_button_hud
    ),
    DRIVING_CHECKLIST(
        R.string.driving_checklist,
        R.string.driving_checklist_subtitle,
        R.drawable.di_ic_driving_checklist,
        R.drawable.di_button_driving_checklist
    ),
    DRIVING_HINTS(
        R.string.driving_hints,
        R.string.driving_hints_subtitle,
        R.drawable.di_ic_driving_hints,
        R.drawable.di_button_driving_hints
    ),
    CAR_CONTROLS(
        R.string.car_controls,
        R.string.car_controls_subtitle,
        R.drawable.di_ic_car_controls,
        R.drawable.di_button_car_controls
    ),
    TIRE(
        R.string.tire_maintenance,
        R.string.tire_maintenance_subtitle,
        R.drawable.di_ic_tire_maintenance,
        R.drawable.di_button_tire_maintenance
    ),
    /**
     * LIGHTS is the last entry, so its ordinal is 11 and it comes last in values().
     */
    LIGHTS(
        R.string.dashboard_warning_lights,
        R.string.dashboard_warning_lights_subtitle,
        R.drawable.di_ic_warning_lights,
        R.drawable.di_button_warning_lights
    )
}
