/*
 * Runs the app's start-up work once per process. It builds the paywall view configuration and
 * starts the Selnodex SDK and the attribution reads only on a validated network; when it skips
 * activation, it reports false through the same MappingAction callback. It then installs the
 * consent flow, paywall dispatcher, settings, remote config and AI manager singletons, and gives
 * NotificationConfig its icons and splash intent. Next it schedules the next alarm and initialises
 * Paper storage. Last, a background coroutine syncs server data into AppDatabase and may fetch
 * radar points. Order matters because later steps read singletons set by earlier ones.
 */
package mt.driving.satelliteview.maps

import app.dispatch.MappingAction
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import base.BaseApplication
import com.selnodex.Selnodex
import com.selnodex.models.SelnodexConfig
import com.adjust.sdk.Adjust
import com.calrira.locus.b_2
import com.calrira.locus.g_2
import com.facebook.appevents.n_2
import com.github.ai.AIManager
import com.github.selnodex.SelnodexManager
import com.github.selnodex.AdidReadHandler
import com.github.selnodex.AttributionReadHandler
import com.github.selnodex.data.SelnodexViewConfig
import com.github.selnodex.data.OnboardingPaywallConfiguration
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalvirio.periodic.AlarmReceiver
import app.handlers.ConsentDialogFlow
import app.callbacks.CallbackHandler
import io.paperdb.Paper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import listeners.TestStartActionListener
import logutil.AppLog
import mt.driving.satelliteview.maps.data.database.AppDatabase
import mt.driving.satelliteview.maps.data.repository.QuestionRepository
import mt.driving.satelliteview.maps.data.repository.initRadarPois
import mt.driving.satelliteview.maps.data.repository.initialSyncAction
import mt.driving.satelliteview.maps.ui.activities.SplashActivity
import mt.driving.satelliteview.maps.ui.dialogs.CustomPaywallDialog
import notification.NotificationConfig
import paywall.dispatch.PaywallDispatcher
import prefs.BooleanDefault
import prefs.PreferenceStore
import app.config.RemoteConfig
import settings.AppSettings
import theme.ThemeDefaults
import app.systemui.ThemeMode
import app.selnodex.FailedEvent
import app.selnodex.InitEvent
import app.selnodex.StartedEvent

class DrivingApplication: BaseApplication() {

    companion object {
        private var theme = ThemeMode.DARK
    }

    override fun onCreate() {
        super.onCreate()

        // The dialog and its placement id go into one view configuration, which is handed to
        // SelnodexManager and later to the consent flow and the paywall dispatcher.
        val customDialog = CustomPaywallDialog()
        val paywallConfig = OnboardingPaywallConfiguration.DefaultPaywall(
            "custom_not_trial_place",
            customDialog
        )

        val viewConfig =  SelnodexViewConfig(
            publicSdkKey = "YOUR_SELNODEX_PUBLIC_SDK_KEY",
            onboardingPaywallConfiguration = paywallConfig
        )

        // This is stored before the network check because the activation branch reads the
        // configuration back from SelnodexManager.viewConfig rather than from the local value.
        SelnodexManager.viewConfig = viewConfig
        // This action receives false on each path that skips activation, so its receiver gets a
        // result whether or not Selnodex starts.
        val onSelnodexActivated = MappingAction(27)

        // Selnodex is only started on a validated network (wifi, cellular, ethernet or vpn)
        val appContext: Context? = applicationContext
        // This stays false when the context, the active network or its capabilities are null,
        // which sends start-up down the skip branch.
        var hasInternet = false
        if (appContext != null) {
            val manager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = manager.activeNetwork
            if (activeNetwork != null) {
                val networkCapabilities = manager.getNetworkCapabilities(activeNetwork)
                if (networkCapabilities != null) {
                    val hasTransport = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
                    val hasCapability =
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    // Both parts are required. For example, a wifi network the system has not
                    // validated gives hasTransport true and hasCapability false, so hasInternet is
                    // false.
                    hasInternet = hasTransport && hasCapability
                }
            }
        }

        if (hasInternet && appContext != null) {
            val config = SelnodexManager.viewConfig
            // A blank key, even one made only of spaces, is treated like a missing config: it is
            // logged as a failed init and activation does not run.
            if (config != null && !config.publicSdkKey.isBlank()) {
                SelnodexManager.logConfigurationEvent(InitEvent(StartedEvent), null)
                val publicSdkKey = config.publicSdkKey
                // Selnodex logging only in debuggable builds
                if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                    Selnodex.setLogHandler(n_2(10))
                }
                // Activation turns observer mode off, passes the customer user id kept by
                // SelnodexManager, and leaves IP and ad id collection on. The profile request
                // follows and carries onSelnodexActivated wrapped in a CallbackHandler.
                Selnodex.activate(
                    this,
                    SelnodexConfig.Builder(publicSdkKey).withObserverMode(false)
                        .withCustomerUserId(SelnodexManager.customerUserId)
                        .withIpAddressCollectionDisabled(false).withAdIdCollectionDisabled(false).build()
                )
                Selnodex.getProfile(g_2(5, CallbackHandler(onSelnodexActivated, 18)))
            } else {
                AppLog.warn(
                    "ADH_SelnodexManager",
                    "SelnodexViewConfig is not set or publicSdkKey is empty. Call SelnodexHelper.init(...) with a valid config before activate()."
                )
                SelnodexManager.logConfigurationEvent(InitEvent(FailedEvent("selnodex_config_not_set")), null)
                onSelnodexActivated.invoke(false)
            }
            // The Adjust reads and the Firebase instance id request run whenever the network is
            // validated, even when the Selnodex config was rejected.
            Adjust.getAdid(AdidReadHandler())
            Adjust.getAttribution(AttributionReadHandler())
            FirebaseAnalytics.getInstance(appContext).appInstanceId
                .addOnSuccessListener(b_2(MappingAction(28), 2))
                .addOnFailureListener(n_2(8))
            AppLog.debug("ADH_SelnodexHelper", "Selnodex init started")
        } else {
            Log.e("ADH_SelnodexHelper", "initSelnodex: No internet connection, skipping Selnodex initialization", null)
            onSelnodexActivated.invoke(false)
        }

        // These two are set on every start, including when Selnodex was skipped, and both share
        // the viewConfig built above.
        TestStartActionListener.listener = ConsentDialogFlow(18, this, viewConfig)
        android.support.v4.media.session.b_2.a = PaywallDispatcher(viewConfig, 2)

        // AppSettings must be assigned first, because remote config initialisation reads the
        // application back from AppSettings.instance and casts it to DrivingApplication.
        AppSettings.instance = AppSettings(9, this, ThemeDefaults.DEFAULTS)
        // An existing RemoteConfig instance is kept; a new one is made only when none is set yet.
        if (RemoteConfig.instance == null) {
            RemoteConfig.instance = RemoteConfig(2)
        }
        val remoteConfig = RemoteConfig.instance!!
        remoteConfig.initialize(AppSettings.instance?.application as DrivingApplication?, null)
        AIManager.init()

        // During onCreate the application itself is still reachable, so the get() calls below
        // return it and their !! checks hold.
        val reference: Reference<DrivingApplication> = WeakReference(this)
        var largeIconRes = R.drawable.di_app_icon_fg
        // This intent targets SplashActivity with notification_clicked set to true, and
        // NotificationConfig receives it together with the two icons.
        val intent = Intent(applicationContext, SplashActivity::class.java).putExtra("notification_clicked", true)
        // Without a bundled icon fall back to the launcher icon, then to a system drawable
        var smallIconRes: Int
        // With a nonzero bundled id, the small icon reuses it and the package lookup is skipped. A
        // failed lookup leaves 0, which selects sym_action_chat.
        if (largeIconRes != 0) {
            smallIconRes = largeIconRes
        } else {
            val context: Application? = reference.get()
            smallIconRes = 0
            try {
                smallIconRes = context!!.packageManager
                    .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).icon
            } catch (e: Exception) {
            }
            if (smallIconRes == 0) {
                smallIconRes = android.R.drawable.sym_action_chat
            }
        }
        // The large icon follows the same lookup chain but ends in a different system drawable,
        // ic_popup_reminder.
        if (largeIconRes == 0) {
            val context: Application? = reference.get()
            var appIconRes = 0
            try {
                appIconRes = context!!.packageManager
                    .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).icon
            } catch (e: Exception) {
            }
            largeIconRes = if (appIconRes == 0) android.R.drawable.ic_popup_reminder else appIconRes
        }
        NotificationConfig.instance = NotificationConfig(smallIconRes, largeIconRes, intent)

        AlarmReceiver.scheduleNextAlarm(reference.get()!!)

        // Paper is initialised on the main thread before the background sync below is launched.
        Paper.init(reference.get()!!)

        // The content, exam and sign data from the servers; the radar list once per install
        CoroutineScope(Dispatchers.IO).launch {
            initialSyncAction(this@DrivingApplication)
            val db = AppDatabase.getInstance(this@DrivingApplication)
            // A null database, or a stored radar_list_fetched value of true, skips the radar
            // fetch. With no stored value, the BooleanDefault of false lets it run.
            if (db != null && !PreferenceStore.get("radar_list_fetched", BooleanDefault(false))) {
                // radarPoiDao is assigned inside apply, before initRadarPois is called on the same
                // repository.
                QuestionRepository(db.questionApi()).apply { radarPoiDao = db.radarPoiDao() }
                    .initRadarPois(this@DrivingApplication, null)
            }
        }

    }
}
