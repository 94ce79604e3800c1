/*
 * A serializable wrapper holding a single integer version.
 */
package mt.driving.satelliteview.maps.data.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class VersionResponse(
    val version: Int
) : Serializable
