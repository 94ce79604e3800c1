// Stand-in for media3's Util under the names the codec adapter factory calls: hands on to media3.
package platform

import androidx.media3.common.util.Util

object PlatformUtil {
    val sdkInt: Int get() = Util.SDK_INT

    fun trackTypeName(trackType: Int): String = Util.getTrackTypeString(trackType)
}
