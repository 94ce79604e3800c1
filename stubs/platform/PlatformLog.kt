// Stand-in for media3's Log under the name the codec adapter factory calls: hands on to media3.
package platform

import androidx.media3.common.util.Log

object PlatformLog {
    fun log(tag: String, message: String) = Log.i(tag, message)
}
