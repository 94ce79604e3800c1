/*
 * A serializable wrapper holding a single path string.
 */
package mt.driving.satelliteview.maps.data.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PathResponse(
    val path: String
) : Serializable
