/*
 * Maps integer ids from four content categories to Android drawable resource ids, and holds an id
 * offset and an endpoint path for each category. The three lookup methods share one key scheme:
 * the category factor plus a 1-based item number. Each method falls back to a first prep-guide
 * drawable for any key it does not list, so an unknown id yields a picture rather than an error.
 * The object keeps no state, so its calls need no particular order.
 */
package mt.driving.satelliteview.maps.data.models

import androidx.annotation.Keep
import mt.driving.satelliteview.maps.R

@Keep
object MainModelResources {
    /**
     * The offsets are spaced 1000 apart so each category gets its own range of keys; prep-guide
     * item 3 is 1000 + 3 = 1003, so a category can hold up to 999 items before its keys reach the
     * next range.
     */
    const val PREP_GUIDE_ID_FACTOR = 1000
    const val TIRE_MAINTENANCE_ID_FACTOR = 2000
    const val WARNINGS_ID_FACTOR = 3000
    const val DRIVING_SKILLS_ID_FACTOR = 4000

    /**
     * Relative paths, each starting with a slash, one per category in the same order as the
     * factors above.
     */
    const val PREP_GUIDE_ENDPOINT = "/new_guide"
    const val TIRE_MAINTENANCE_ENDPOINT = "/new_tire"
    const val WARNINGS_ENDPOINT = "/new_warnings"
    const val DRIVING_SKILLS_ENDPOINT = "/new_driving_skills"

    /**
     * Only prep-guide keys 1001 to 1009 and tire-maintenance keys 2001 to 2012 have their own
     * icon; warnings and driving-skills keys have none here, so 3005 falls through to the first
     * prep-guide icon.
     */
    fun getIcon(summedId: Int): Int {
        return when (summedId) {
            1001 -> R.drawable.di_ic_prep_guide_1
            1002 -> R.drawable.di_ic_prep_guide_2
            1003 -> R.drawable.di_ic_prep_guide_3
            1004 -> R.drawable.di_ic_prep_guide_4
            1005 -> R.drawable.di_ic_prep_guide_5
            1006 -> R.drawable.di_ic_prep_guide_6
            1007 -> R.drawable.di_ic_prep_guide_7
            1008 -> R.drawable.di_ic_prep_guide_8
            1009 -> R.drawable.di_ic_prep_guide_9

            2001 -> R.drawable.di_ic_tire_maintenance_1
            2002 -> R.drawable.di_ic_tire_maintenance_2
            2003 -> R.drawable.di_ic_tire_maintenance_3
            2004 -> R.drawable.di_ic_tire_maintenance_4
            2005 -> R.drawable.di_ic_tire_maintenance_5
            2006 -> R.drawable.di_ic_tire_maintenance_6
            2007 -> R.drawable.di_ic_tire_maintenance_7
            2008 -> R.drawable.di_ic_tire_maintenance_8
            2009 -> R.drawable.di_ic_tire_maintenance_9
            2010 -> R.drawable.di_ic_tire_maintenance_10
            2011 -> R.drawable.di_ic_tire_maintenance_11
            2012 -> R.drawable.di_ic_tire_maintenance_12

            else -> R.drawable.di_ic_prep_guide_1
        }
    }

    /**
     * Only prep-guide keys 1001 to 1009 have their own button background; any other key, such as
     * 2003, gets the first prep-guide button.
     */
    fun getButtonBg(summedId: Int): Int {
        return when (summedId) {
            1001 -> R.drawable.di_button_prep_guide_1
            1002 -> R.drawable.di_button_prep_guide_2
            1003 -> R.drawable.di_button_prep_guide_3
            1004 -> R.drawable.di_button_prep_guide_4
            1005 -> R.drawable.di_button_prep_guide_5
            1006 -> R.drawable.di_button_prep_guide_6
            1007 -> R.drawable.di_button_prep_guide_7
            1008 -> R.drawable.di_button_prep_guide_8
            1009 -> R.drawable.di_button_prep_guide_9

            else -> R.drawable.di_button_prep_guide_1
        }
    }

    /**
     * Covers prep guide, tire maintenance and the 41 warning-light images 3001 to 3041;
     * driving-skills keys from 4001 up, and any other unlisted number, get the first guide image.
     */
    fun getImage(summedId: Int): Int {
        return when (summedId) {
            1001 -> R.drawable.di_img_guide_1
            1002 -> R.drawable.di_img_guide_2
            1003 -> R.drawable.di_img_guide_3
            1004 -> R.drawable.di_img_guide_4
            1005 -> R.drawable.di_img_guide_5
            1006 -> R.drawable.di_img_guide_6
            1007 -> R.drawable.di_img_guide_7
            1008 -> R.drawable.di_img_guide_8
            1009 -> R.drawable.di_img_guide_9

            2001 -> R.drawable.di_img_tire_maintenance_1
            2002 -> R.drawable.di_img_tire_maintenance_2
            2003 -> R.drawable.di_img_tire_maintenance_3
            2004 -> R.drawable.di_img_tire_maintenance_4
            2005 -> R.drawable.di_img_tire_maintenance_5
            2006 -> R.drawable.di_img_tire_maintenance_6
            2007 -> R.drawable.di_img_tire_maintenance_7
            2008 -> R.drawable.di_img_tire_maintenance_8
            2009 -> R.drawable.di_img_tire_maintenance_9
            2010 -> R.drawable.di_img_tire_maintenance_10
            2011 -> R.drawable.di_img_tire_maintenance_11
            2012 -> R.drawable.di_img_tire_maintenance_12

            3001 -> R.drawable.warning_lights_1
            3002 -> R.drawable.warning_lights_2
            3003 -> R.drawable.warning_lights_3
            3004 -> R.drawable.warning_lights_4
            3005 -> R.drawable.warning_lights_5
            3006 -> R.drawable.warning_lights_6
            3007 -> R.drawable.warning_lights_7
            3008 -> R.drawable.warning_lights_8
            3009 -> R.drawable.warning_lights_9
            3010 -> R.drawable.warning_lights_10
            3011 -> R.drawable.warning_lights_11
            3012 -> R.drawable.warning_lights_12
            3013 -> R.drawable.warning_lights_13
            3014 -> R.drawable.warning_lights_14
            3015 -> R.drawable.warning_lights_15
            3016 -> R.drawable.warning_lights_16
            3017 -> R.drawable.warning_lights_17
            3018 -> R.drawable.warning_lights_18
            3019 -> R.drawable.warning_lights_19
            3020 -> R.drawable.warning_lights_20
            3021 -> R.drawable.warning_lights_21
            3022 -> R.drawable.warning_lights_22
            3023 -> R.drawable.warning_lights_23
            3024 -> R.drawable.warning_lights_24
            3025 -> R.drawable.warning_lights_25
            3026 -> R.drawable.warning_lights_26
            3027 -> R.drawable.warning_lights_27
            3028 -> R.drawable.warning_lights_28
            3029 -> R.drawable.warning_lights_29
            3030 -> R.drawable.warning_lights_30
            3031 -> R.drawable.warning_lights_31
            3032 -> R.drawable.warning_lights_32
            3033 -> R.drawable.warning_lights_33
            3034 -> R.drawable.warning_lights_34
            3035 -> R.drawable.warning_lights_35
            3036 -> R.drawable.warning_lights_36
            3037 -> R.drawable.warning_lights_37
            3038 -> R.drawable.warning_lights_38
            3039 -> R.drawable.warning_lights_39
            3040 -> R.drawable.warning_lights_40
            3041 -> R.drawable.warning_lights_41

            else -> R.drawable.di_img_guide_1
        }
    }
}
