/*
 * Holds an exam id with its answered and total counts, and is Serializable.
 */
package mt.driving.satelliteview.maps.data.models

import androidx.annotation.Keep

@Keep
data class Exam(
    val id: String,
    val answered: Int,
    val total: Int
) : java.io.Serializable
