/*
 * Describes a driving skills category by id and three resource ids.
 */
package mt.driving.satelliteview.maps.data.models

import androidx.annotation.Keep

@Keep
data class DrivingSkillsCategory(
    val id: Int,
    val titleRes: Int,
    val textRes: Int,
    val imageRes: Int
)
