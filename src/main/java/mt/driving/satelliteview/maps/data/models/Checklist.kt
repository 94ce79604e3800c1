/*
 * Holds one checklist entry with resource ids and a mutable completed flag.
 */
package mt.driving.satelliteview.maps.data.models

import androidx.annotation.Keep

@Keep
data class Checklist(
    val id: Int,
    val categoryRes: Int,
    val subCategoryRes: Int,
    val text: String,
    var completed: Boolean = false,
)
