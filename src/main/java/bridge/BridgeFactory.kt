package bridge

import android.content.Context
import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import callback.ValueCallback
import permissions.PermissionResultListener

/**
 * Built with a track type, it makes media3's asynchronous MediaCodec adapter; built with a
 * context and [callback], it hands a permission answer on to the callback.
 */
class BridgeFactory(val kind: Int, val context: Context?, val callback: ValueCallback?) :
    PermissionResultListener {
    constructor(trackType: Int) : this(trackType, null, null)

    /** media3's asynchronous adapter for the configuration's track (whose type is [kind]). */
    fun createAdapter(configuration: MediaCodecAdapter.Configuration): MediaCodecAdapter =
        DefaultMediaCodecAdapterFactory().forceEnableAsynchronous().createAdapter(configuration)

    override fun onPermissionResult(isGranted: Boolean) {
        callback?.invoke(isGranted)
    }
}
