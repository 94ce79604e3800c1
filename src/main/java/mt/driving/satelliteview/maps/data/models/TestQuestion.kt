/*
 * A serializable exam question with its answer options, tagged by country and exam, whose optional
 * image name becomes a full URL on demand.
 */
package mt.driving.satelliteview.maps.data.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TestQuestion(
    val id: String,
    val question: String,
    val options: List<TestOption>,
    val countryCode: String,
    val examId: String,
    var imageFile: String? = null,
) : Serializable {
    /**
     * Built on every read, so it follows changes to imageFile: null stays null, and "q12" becomes
     * the base plus /storage/mt_drive_and_go/images/q12.png, with the base read from the
     * content_host.base_url system property or else the fallback host.
     */
    val imageUrl: String? get() = imageFile?.let {
        System.getProperty("content_host.base_url", "https://www.content-host.example") + "/storage/mt_drive_and_go/images/$it.png"
    }

    // Only the number of options is printed, not the options themselves
    override fun toString(): String =
        "TestQuestion(question='$question', options=${options.size}, countryCode='$countryCode', examId='$examId', imageFile=$imageFile)"
}
