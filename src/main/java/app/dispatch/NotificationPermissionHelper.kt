/*
 * One class acts as a media codec adapter factory, a raw-resource model loader factory, a resource
 * opener and a resource component. Its mode picks the data type: mode 3 works with
 * AssetFileDescriptor and the other modes with InputStream. openResource, getDataClass and
 * closeResource branch on mode the same way, so an object opened in one mode is closed with the
 * matching cast. The companion and checkNotificationPermission gate the POST_NOTIFICATIONS request
 * on remote config values and a shared isRequesting flag, and report true or false to a
 * ValueCallback.
 */
package app.dispatch

import android.Manifest
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.os.Build
import androidx.datastore.preferences.protobuf.P0_2
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter
import app.callbacks.DiscountPaywallLambda
import logutil.AppLog
import java.io.InputStream
import java.util.Locale
import app.config.RemoteConfig
import app.analytics.debug.Analytics
import callback.ValueCallback
import request.PermissionRequestHandler
import androidx.media3.common.util.Util
import androidx.media3.common.util.Log
import loader.LoaderRegistry
import loader.Loader
import loader.LoaderFactory
import loader.RawResourceLoader
import loader.ContextModelLoader
import loader.RawResourceOpener
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Configuration as CodecConfiguration
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter as CodecAdapter
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Factory as CodecAdapterFactory
import compat.ResourceComponent
import bridge.BridgeFactory
import permissions.PermissionChecker
import screen.ScreenType

class NotificationPermissionHelper(context: Context, val mode: Int, isRequesting: Boolean) :
    CodecAdapterFactory, LoaderFactory<InputStream>, RawResourceOpener<Any>, ResourceComponent<Any> {
    /**
     * Modes 9 and 10 replace the stored context with the application context, after the property
     * initializer has stored the given one; other modes keep the given context.
     */
    constructor(context: Context, mode: Int) : this(context, mode, false) {
        when (mode) {
            9 -> this.context = context.applicationContext
            10 -> this.context = context.applicationContext
            else -> this.context = context
        }
    }

    var context: Context = context
        private set

    /**
     * Modes 3 and 4 pass this as the opener, so openResource below supplies the data. Mode 5
     * instead wraps the registry's Integer-to-InputStream loader. Any other mode gets a
     * ContextModelLoader.
     */
    override fun createModelLoader(defaultLoaders: LoaderRegistry): Loader<*, InputStream> {
        return when (mode) {
            3 -> RawResourceLoader(context, this)
            4 -> RawResourceLoader(context, this)
            5 -> {
                val callback = defaultLoaders.build(
                    Int::class.javaObjectType,
                    InputStream::class.java
                )
                RawResourceLoader(context, callback)
            }
            else -> ContextModelLoader(context, 1)
        }
    }

    /**
     * Mode 3 objects come from openRawResourceFd, so they are closed as AssetFileDescriptor; a
     * mismatched type makes the cast throw.
     */
    override fun closeResource(o: Any) {
        when (mode) {
            3 -> (o as AssetFileDescriptor).close()
            else -> (o as InputStream).close()
        }
    }

    override fun getDataClass(): Class<*> {
        when (mode) {
            3 -> return AssetFileDescriptor::class.java
            else -> return InputStream::class.java
        }
    }

    override fun openResource(
        i: Int,
        theme: Resources.Theme?,
        resources: Resources
    ): Any {
        when (mode) {
            3 -> return resources.openRawResourceFd(i)
            else -> return resources.openRawResource(i)
        }
    }

    /**
     * Uses the asynchronous adapter when the SDK is 31 or above, or 28 to 30 on a device reporting
     * the tv_screen feature, and the synchronous adapter in every other case. Example: SDK 29
     * without the feature takes the synchronous path.
     */
    override fun createAdapter(configuration: CodecConfiguration): CodecAdapter {
        if (Util.SDK_INT >= 23 && (Util.SDK_INT >= 31 || (Util.SDK_INT >= 28
                    && context.packageManager.hasSystemFeature("com.amazon.hardware.tv_screen")))
        ) {
            val trackType: Int =
                MimeTypes.getTrackType(configuration.format.sampleMimeType)
            Log.i(
                "DMCodecAdapterFactory",
                "Creating an asynchronous MediaCodec adapter for track type " + Util.getTrackTypeString(
                    trackType
                )
            )
            return BridgeFactory(trackType).createAdapter(configuration)
        } else {
            return SynchronousMediaCodecAdapter.Factory().createAdapter(configuration)
        }
    }

    /**
     * Reports true at once below API 33, or when the permission is not missing. Otherwise it
     * reports false unless all of these hold: the session gate passes, notif_permission equals
     * home, i reaches the nth threshold and no request is in progress. In that case the result
     * goes to callback through DiscountPaywallLambda instead of being reported here.
     */
    fun checkNotificationPermission(i: Int, callback: ValueCallback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            for (item: String in arrayOf<String>(Manifest.permission.POST_NOTIFICATIONS)) {
                if (PermissionChecker.isMissing(item)) {
                    if (!shouldShowNotificationPermission()) {
                        callback.invoke(false)
                        return
                    }

                    if (RemoteConfig.instance == null) {
                        RemoteConfig.instance = RemoteConfig(2)
                    }
                    var nthView = RemoteConfig.instance!!
                        .getLong("notification_permission_nth_home_seen").toInt()
                    // A config value of 0 means a threshold of 1. Example: with threshold 3, i = 2
                    // reports false and i = 3 starts the request.
                    if (nthView == 0) nthView = 1
                    val notifPermission = getNotifPermission()
                    val navType = "home".lowercase(Locale.ROOT)
                    if (notifPermission == navType) {
                        val shouldRequest: Boolean = i >= nthView
                        // isRequesting here is the companion flag shared by all instances. It is
                        // set before the request, so a later call while it is true falls through
                        // to false.
                        if (!isRequesting && shouldRequest) {
                            isRequesting = true
                            requestNotificationPermission(
                                context,
                                DiscountPaywallLambda(0, callback)
                            )
                            return
                        }
                    }
                    callback.invoke(false)
                    return
                }
            }
        }
        callback.invoke(true)
    }

    companion object {
        @JvmField
        var isRequesting = false

        @JvmStatic
        fun requestNotificationPermission(context: Context, callback: ValueCallback) {
            // Both paths report through this wrapper: on API 33 and above the
            // PermissionRequestHandler receives it, and below 33 it is told the permission is
            // granted directly.
            val wrapper = BridgeFactory(3, context, callback)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // typeName maps POST_NOTIFICATIONS to notification, so the logged event is
                // permission_showed_notification.
                val type: String = "android.permission.POST_NOTIFICATIONS".typeName()
                Analytics.logEvent(context, "permission_showed_$type")

                P0_2.k(
                    arrayOf<String>("android.permission.POST_NOTIFICATIONS"),
                    PermissionRequestHandler(context, 9, type, wrapper)
                )
            } else {
                AppLog.debug("ADH_PermissionUtils", "not need for post notification permission")

                wrapper.onPermissionResult(true)
            }
        }

        @JvmStatic
        fun shouldShowNotificationPermission(): Boolean {
            if (RemoteConfig.instance == null) {
                RemoteConfig.instance = RemoteConfig(2)
            }
            val minSessions = RemoteConfig.instance!!
                .getLong("notification_permission_session_count").toInt()
            val nthSessions = if (minSessions == 0) 1 else minSessions
            return android.support.v4.media.session.b_2.j(ScreenType.SPLASH) >= nthSessions
        }

        @JvmStatic
        fun getNotifPermission(): String {
            if (RemoteConfig.instance == null) {
                RemoteConfig.instance = RemoteConfig(2)
            }
            // The value is lowercased so it can match the lowercase home that
            // checkNotificationPermission compares it with.
            return RemoteConfig.instance!!.getString("notif_permission").lowercase(Locale.ROOT)
        }

        // Short label of a permission, used in the analytics event name.
        private fun String.typeName(): String = when {
            // The first matching check wins, so READ_MEDIA_AUDIO and RECORD_AUDIO both give audio.
            // Anything unmatched uses the text after the last dot in lowercase:
            // android.permission.READ_SMS gives read_sms, and a string with no dot is lowercased
            // whole.
            contains("CAMERA") -> "camera"
            contains("RECORD_AUDIO") -> "audio"
            contains("READ_EXTERNAL_STORAGE") || contains("WRITE_EXTERNAL_STORAGE") -> "storage"
            contains("READ_MEDIA_IMAGES") -> "images"
            contains("READ_MEDIA_VIDEO") -> "video"
            contains("READ_MEDIA_AUDIO") -> "audio"
            contains("ACCESS_FINE_LOCATION") || contains("ACCESS_COARSE_LOCATION") -> "location"
            contains("POST_NOTIFICATIONS") -> "notification"
            contains("READ_CONTACTS") || contains("WRITE_CONTACTS") -> "contacts"
            else -> substringAfterLast('.', this).lowercase(Locale.ROOT)
        }
    }
}
