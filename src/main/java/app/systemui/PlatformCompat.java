/*
 * Static one-line wrappers around platform calls, each fixing one argument or reordering
 * parameters so callers reach these methods through one class. On a platform that lacks a wrapped
 * method, the call fails at runtime, so an SDK check belongs at the call site.
 */
package app.systemui;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioAttributes;
import android.media.AudioTrack;
import android.net.ssl.SSLSockets;
import android.view.Window;
import android.webkit.WebView;

import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

public abstract class PlatformCompat {

    /**
     * Passing null removes any notification delegate set earlier, such as the one set just below.
     */
    public static void clearNotificationDelegate( NotificationManager notificationManager ) { notificationManager.setNotificationDelegate(null); }

    /**
     * Sets a fixed package name as the notification delegate.
     */
    public static void setNotificationDelegateGms( NotificationManager notificationManager ) { notificationManager.setNotificationDelegate("com.google.android.gms"); }

    public static void setIntentIdentifier(Intent intent, String identifier ) { intent.setIdentifier(identifier); }

    /**
     * Always mutes haptic channels on the builder; the flag is never false here.
     */
    public static void muteHapticChannels( AudioAttributes.Builder builder ) { builder.setHapticChannelsMuted(true); }

    /**
     * Always turns offloaded playback off on the builder.
     */
    public static void disableOffloadedPlayback( AudioTrack.Builder builder ) { builder.setOffloadedPlayback(false); }

    /**
     * Stops the system from adding its own contrast behind the navigation bar.
     */
    public static void disableNavigationBarContrastEnforced( Window window ) { window.setNavigationBarContrastEnforced(false); }

    /**
     * Removes any render-process client from the WebView.
     */
    public static void clearWebViewRenderProcessClient( WebView webView ) { webView.setWebViewRenderProcessClient(null); }

    /**
     * Turns TLS session tickets on for this one socket only.
     */
    public static void enableSessionTickets( SSLSocket sslSocket ) { SSLSockets.setUseSessionTickets( sslSocket , true); }

    /**
     * Parameters come in a different order than Context.bindService, which takes flags and the
     * executor before the connection; the boolean is bindService's own result.
     */
    public static boolean bindServiceWithExecutor(Context context, Intent service, ServiceConnection conn , int flags , Executor executor ) { return context.bindService( service, flags , executor , conn); }

}
