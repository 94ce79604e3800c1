/*
 * Shows a head-up driving display that gets location and radar updates from RadarService through
 * the RadarListener callbacks and colors the first radar's speed limit red or green against the
 * current speed. onViewCreated asks for location permissions. If they are granted, it starts the
 * service and runs statusCheck, which binds to the service when GPS is on and otherwise opens
 * location settings through MainActivity's launcher. Once bound, the connection makes this
 * fragment the service listener. onLocationChange writes the current speed into text views that
 * checkForAlarm later reads back, and a main-thread runnable refreshes the clock and date at each
 * minute boundary. onPause detaches the listener, then unbinds and stops the service.
 */
package mt.driving.satelliteview.maps.ui.fragments

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.datastore.preferences.protobuf.P0_2
import billing.AdEvents
import com.github.cyvirel.base.activities.activities.CommonFragment
import entity.RadarPoint
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.databinding.FragmentHeadUpBinding
import mt.driving.satelliteview.maps.services.RadarService
import mt.driving.satelliteview.maps.ui.activities.MainActivity
import androidx.activity.result.ActivityResultLauncher
import org.osmdroid.tileprovider.modules.u_2
import permissions.PermissionResultListener
import radar.LocalBinder
import radar.RadarListener
import settings.RadarOption
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HeadUpFragment : CommonFragment<FragmentHeadUpBinding>(FragmentHeadUpBinding::inflate),
    RadarListener {
    private var radarService: RadarService? = null
    private var handler: Handler? = null
    private var runnable: Runnable? = null
    private var prefs: RadarOption? = null
    /**
     * Which of the two HUD layouts is showing, 1 or 2; setHudState flips it, and any other value
     * makes setHudState do nothing.
     */
    private var activeHud = 1

    /**
     * Runs two 500 ms alpha animations on the same view, 1 to 0 and 0 to 1, started one right
     * after the other.
     */
    private fun alphaAnimationEffect(view: View) {
        val hideAnim = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
        val showAnim = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        hideAnim.duration = 500
        showAnim.duration = 500
        hideAnim.start()
        showAnim.start()
    }


    /**
     * The current speed is read back from currentSpeed2's text, so it reflects the last
     * onLocationChange; empty or missing text counts as 0.
     */
    private fun checkForAlarm(radarPoint: RadarPoint) {
        binding.speedUnit.text = if (prefs?.speedUnit == "KMH") "km/h" else "mph"

        val currentSpeed: Int = if (!binding.currentSpeed2?.text.isNullOrEmpty()) {
            binding.currentSpeed2?.text.toString().toInt()
        } else {
            0
        }
        // The limit is put in the display unit: a radar speed of 50 gives 50 in KMH mode and (50 *
        // 0.62137).toInt() = 31 otherwise; a missing speed or missing prefs gives 1000, which
        // keeps the result green.
        val allowedSpeed: Int =
            radarPoint.speed?.toDouble()?.let { speed -> prefs?.let { preferences -> (if (preferences.speedUnit == "KMH") "${speed.toInt()}" else "${(speed * 0.62137).toInt()}").toInt() } }
                ?: 1000
        activity?.let {
            // Red needs both conditions: for example, 60 against a limit of 50 stays green at
            // distance 2500 and turns red at 1500.
            val isExceedingSpeedLimit = currentSpeed > allowedSpeed && radarPoint.distance!! < 2000
            binding.distance.text = radarPoint.distance?.let { distance -> AdEvents.formatDistance(
                RadarOption(binding.root.context), distance) }
            binding.speedLimit.text = radarPoint.speed?.toDouble()?.let { speed -> prefs?.let { preferences -> if (preferences.speedUnit == "KMH") "${speed.toInt()}" else "${(speed * 0.62137).toInt()}" } }
            binding.speedUnit.setTextColor(
                it.resources.getColor(
                    if (isExceedingSpeedLimit) R.color.speed_red else R.color.speed_green,
                    null
                )
            )
            binding.speedLimit.setTextColor(
                it.resources.getColor(
                    if (isExceedingSpeedLimit) R.color.speed_red else R.color.speed_green,
                    null
                )
            )
            binding.speedContainer.background = it.resources.getDrawable(
                if (isExceedingSpeedLimit) R.drawable.di_bg_speed_red else R.drawable.di_bg_speed_green,
                null
            )
        }
    }

    /**
     * Casts the binder to LocalBinder to reach the service, then registers this fragment so its
     * RadarListener methods receive updates.
     */
    private val connection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            radarService = (service as LocalBinder).service
            radarService?.listener = this@HeadUpFragment
        }

        override fun onServiceDisconnected(arg0: ComponentName) {}
    }

    /**
     * BIND_AUTO_CREATE creates the service if needed; the explicit startService call is skipped
     * whenever A_2.m0 returns true for the activity.
     */
    private fun doBindService(connection: ServiceConnection) {
        activity?.let { activity ->
            val serviceIntent = Intent(activity, RadarService::class.java)
            activity.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE)
            if (!com.facebook.internal.A_2.m0(activity)) {
                activity.startService(serviceIntent)
            }
        }
    }


    /**
     * The else-if matters: each branch changes activeHud at its end, so two separate ifs would
     * flip the state and then flip it straight back.
     */
    private fun setHudState() {
        if (activeHud == 2) {
            val hideAnim = ObjectAnimator.ofFloat(binding.hud2, "alpha", 1f, 0f)
            val showAnim = ObjectAnimator.ofFloat(binding.hud1, "alpha", 0f, 1f)
            hideAnim.duration = 500
            showAnim.duration = 500
            hideAnim.start()
            showAnim.start()

            // u_2.s is applied to the layout being shown and u_2.l to the one being hidden; the
            // other branch swaps the two.
            u_2.s(binding.hud1)
            u_2.l(binding.hud2)

            alphaAnimationEffect(binding.nextRadarContainer)
            alphaAnimationEffect(binding.speedContainer)
            alphaAnimationEffect(binding.changeHud)
            alphaAnimationEffect(binding.date)
            alphaAnimationEffect(binding.clock)
            alphaAnimationEffect(binding.rotate)
            alphaAnimationEffect(binding.back)

            activeHud = 1
        } else if (activeHud == 1) {
            val hideAnim = ObjectAnimator.ofFloat(binding.hud1, "alpha", 1f, 0f)
            val showAnim = ObjectAnimator.ofFloat(binding.hud2, "alpha", 0f, 1f)
            hideAnim.duration = 500
            showAnim.duration = 500
            hideAnim.start()
            showAnim.start()

            u_2.s(binding.hud2)
            u_2.l(binding.hud1)

            alphaAnimationEffect(binding.nextRadarContainer)
            alphaAnimationEffect(binding.speedContainer)
            alphaAnimationEffect(binding.changeHud)
            alphaAnimationEffect(binding.date)
            alphaAnimationEffect(binding.clock)
            alphaAnimationEffect(binding.rotate)
            alphaAnimationEffect(binding.back)

            activeHud = 2
        }
    }

    private fun startRadar() {
        doBindService(connection)
    }

    /**
     * Only starts the service; binding happens later, when statusCheck reaches startRadar.
     */
    private fun startRadarService() {
        val activity = activity ?: return
        activity.startService(Intent(activity, RadarService::class.java))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stays null if there is no activity, and every unit conversion below is then skipped.
        prefs = activity?.let { RadarOption(it) }

        val requiredPermissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        val permissionResultListener = object : PermissionResultListener {
            override fun onPermissionResult(isGranted: Boolean) {
                if (isGranted) {
                    startRadarService()
                    statusCheck()
                } else {
                    // If permission is denied, the fragment leaves through the back dispatcher.
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        }

        P0_2.k(requiredPermissions) { permissionResultListener.onPermissionResult(it) }


        binding.hud1.setOnClickListener {
            setHudState()
        }

        binding.hud2.setOnClickListener {
            setHudState()
        }

        binding.changeHud.setOnClickListener {
            setHudState()
        }

        binding.rotate.setOnClickListener {
            // Each tap adds 180 degrees, so rotation goes 0, 180, 360; a second tap brings back
            // the original look.
            binding.root.rotationX = binding.root.rotationX + 180f
        }

        binding.back.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        handler = Handler(Looper.getMainLooper())
        runnable = object : Runnable {
            override fun run() {
                val currentTime = System.currentTimeMillis()
                // Reschedule for the start of the next minute
                val delay = 60000 - currentTime % 60000

                // Rescheduling comes before the views are updated, so each run queues the next
                // one.
                handler?.postDelayed(this, delay)

                val format1 = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                val format2 = SimpleDateFormat("HH.mm", Locale.getDefault())

                binding.clock.text = format2.format(Date(currentTime))
                binding.date.text = format1.format(Date(currentTime))
            }
        }

        // The first run fills the clock and date right away and starts the minute chain.
        runnable?.run()
        Handler(Looper.getMainLooper()).postDelayed({ onDelayedStart() }, 1000L)
    }

    /**
     * If the GPS provider is off, this stores a pending action on MainActivity, opens settings and
     * returns without binding. If GPS is on, it binds through startRadar; with no activity it also
     * reaches startRadar, which then does nothing.
     */
    fun statusCheck() {
        activity?.let { it ->
            val manager = it.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                val mainActivity = activity as MainActivity
                mainActivity.pendingAction = Runnable{
                    onStatusCheckDone()
                }
                openGPS(mainActivity.gpsActivityResultLauncher)
                return
            }
        }
        startRadar()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the queued minute tick so the runnable stops rescheduling itself once the
        // fragment is gone.
        runnable?.let { handler?.removeCallbacks(it) }
    }

    /**
     * Location speed is in m/s: 10 m/s becomes (10 * 3.6).toInt() = 36 km/h, or (36 *
     * 0.62137).toInt() = 22 mph. currentSpeed2 is the value checkForAlarm compares.
     */
    override fun onLocationChange(location: Location?, updateUI: Boolean) {
        location?.let {
            val speed = it.speed.toDouble()
            prefs?.let { preferences ->
                binding.currentSpeed2?.text = if (preferences.speedUnit == "KMH") "${(speed * 3.6).toInt()}" else "${(speed * 3.6 * 0.62137).toInt()}"
                binding.currentSpeed1?.text = "${if (preferences.speedUnit == "KMH") (speed * 3.6).toInt() else (speed * 3.6 * 0.62137).toInt()}"
                binding.currentSpeedUnit2?.text = if (prefs?.speedUnit == "KMH") "km/h" else "mph"
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Runs only when a binding has delivered a service; the listener is cleared before
        // unbinding so no further callbacks reach this fragment.
        if (radarService != null) {
            radarService!!.listener = null
            requireActivity().unbindService(connection)
            requireActivity().stopService(Intent(requireActivity(), RadarService::class.java))
        }
    }

    override fun onDistanceChange(distance: Int) {
    }

    /**
     * Moves the work to the UI thread because checkForAlarm updates views. Only the first entry of
     * sortedRadars is checked, and an empty list changes nothing.
     */
    override fun onRadarListChange(sortedRadars: MutableList<RadarPoint>, allRadars: MutableList<RadarPoint>) {
        (activity as? Activity)?.runOnUiThread {
            sortedRadars.takeIf { it.isNotEmpty() }?.let { checkForAlarm(it[0]) }
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.let { com.facebook.appevents.i_2.c(it, connection) }
    }
    companion object {
        private fun onDelayedStart() {}
        private fun onStatusCheckDone() {}
    }
    /**
     * Opens the system location settings screen; a null launcher launches nothing.
     */
    private fun openGPS(gpsActivityResultLauncher: ActivityResultLauncher<Intent>?) {
        gpsActivityResultLauncher?.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

}
