/*
 * One answer choice; isSelected is mutable, so a pick can change while correctness stays fixed.
 */
package mt.driving.satelliteview.maps.data.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TestOption(
    val text: String,
    val isCorrect: Boolean = false,
    var isSelected: Boolean = false
) : Serializable
