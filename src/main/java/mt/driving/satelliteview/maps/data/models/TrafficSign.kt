/*
 * A serializable traffic sign for one country, whose image name becomes a full URL on demand.
 */
package mt.driving.satelliteview.maps.data.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TrafficSign(
    val id: String,
    val name: String,
    val description: String,
    val countryCode: String,
    var imageFile: String
) : Serializable {
    /**
     * Rebuilt on each read from the non-null imageFile, so there is always a URL, under
     * traffic_signs rather than images.
     */
    val imageUrl: String
        get() = System.getProperty("content_host.base_url", "https://www.content-host.example") + "/storage/mt_drive_and_go/traffic_signs/$imageFile.png"
}
