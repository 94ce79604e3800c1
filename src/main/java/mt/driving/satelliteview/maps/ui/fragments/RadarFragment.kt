/*
 * Runs a radar-detector driving screen. It shows an osmdroid map with the driver's position marker
 * and radar camera markers, and keeps a trip record of distance and top speed. RadarService
 * reaches the fragment through the ServiceConnection, which registers the fragment as the
 * service's listener. onRadarListChange refreshes the nearest-radar list and camera markers and
 * passes the first radar to checkForAlarm. onLocationChange updates the trip, speed text and map.
 * checkForAlarm reads the speed back from that text view, so it relies on onLocationChange having
 * written it first; it then drives the flashing and sound alarms, which share the isAlarming,
 * hasAnimStarted and hasVolumeStarted flags.
 */
@file:JvmName("RadarFragmentKt")
@file:JvmMultifileClass

package mt.driving.satelliteview.maps.ui.fragments

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.drawable.Drawable
import android.location.Location
import android.media.MediaPlayer
import android.os.Bundle
import android.os.IBinder
import android.preference.PreferenceManager
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import com.github.cyvirel.base.activities.activities.CommonFragment

import entity.RadarPoint
import entity.Trip
import app.analytics.debug.Analytics

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.databinding.FragmentRadarBinding
import mt.driving.satelliteview.maps.services.RadarService
import mt.driving.satelliteview.maps.ui.adapters.GuideListAdapter
import mt.driving.satelliteview.maps.ui.dialogs.TripFinishDialog

import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.modules.u_2
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapController
import org.osmdroid.views.overlay.Marker

import radar.LocalBinder
import radar.RadarListener
import settings.RadarOption

/**
 * Distance limit compared with radar.distance in checkForAlarm: the speed-limit box is shown and
 * the alarm can fire only while the nearest radar is closer than this.
 */
private const val ALARM_END_RADIUS_STATIC = 2000

/**
 * Listener callbacks are ignored unless a trip exists whose endDate has not been set above 0 by
 * finishTrip.
 */
class RadarFragment : CommonFragment<FragmentRadarBinding>(RadarFragmentClosure),
    RadarListener {

    /**
     * Null until startTrip first runs. An endDate of 0 marks a running trip; finishTrip sets it to
     * the current time.
     */
    private var currentTrip: Trip? = null
    /**
     * The one position marker on the map; addMarker removes it and replaces it with a new one on
     * every fix.
     */
    private var locMarker: Marker? = null
    /**
     * Previous fix, used as the start of each distance segment. startTrip clears it so the first
     * fix of a new trip adds no distance.
     */
    private var lastLoc: Location? = null
    /**
     * Null if the activity was missing in onViewCreated; several alarm methods dereference it with
     * !!.
     */
    private var prefs: RadarOption? = null

    /**
     * Looping alarm sound. setVolumeAlarm recreates it and onPause releases it.
     */
    private var volumeAlarm: MediaPlayer? = null
    /**
     * Icon for the position marker; when null, addMarker falls back to the marker's default icon.
     */
    private var selectedIcon: Drawable? = null

    /**
     * Fade-out (1 to 0) and fade-in (0 to 1) that start each other while the alarm lasts; see
     * setAnimation.
     */
    private var anim1: AlphaAnimation? = null
    private var anim2: AlphaAnimation? = null

    /**
     * Set by any map gesture or zoom-button press; while true, goToLocation leaves the camera
     * alone. Only the my-location button clears it.
     */
    private var isBlocked = false
    /**
     * Last result of checkForAlarm; the animation listener reads it to decide whether the fade
     * chain continues.
     */
    private var isAlarming = false
    /**
     * Keeps repeated radar updates from restarting the fade chain or the sound while they are
     * already running.
     */
    private var hasAnimStarted = false
    private var hasVolumeStarted = false
    /**
     * Tells onPause whether unbindService is still due, so unbinding happens once per connect.
     */
    private var isBound = false


    /**
     * Camera markers currently on the map. addRadars removes exactly these, leaving the position
     * marker untouched.
     */
    private var radarMarkers: ArrayList<Marker> = ArrayList()

    private var radarService: RadarService? = null
    /**
     * The cast throws if the binder is not a LocalBinder. onServiceDisconnected does nothing, so
     * radarService and its listener keep their old values.
     */
    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            val conn = service as LocalBinder
            radarService = conn.service
            radarService?.listener = this@RadarFragment
        }

        override fun onServiceDisconnected(name: ComponentName?) {

        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Preferences supply the icon, speed unit, fade and volume settings used by the rest of
        // the fragment.
        this.prefs = activity?.let { RadarOption(it) }

        setAnimation()
        this.selectedIcon = prefs?.let {
            resources.getDrawable(
                it.getSavedNavigationIcon(),
                null
            )
        }
        val appContext = activity?.applicationContext
        // osmdroid's configuration is loaded from the default shared preferences before the map's
        // tile source is set.
        Configuration.getInstance().load(
            appContext,
            PreferenceManager.getDefaultSharedPreferences(appContext)
        )

        // The tile base URL comes from the radar_tiles.base_url system property, with a built-in
        // fallback.
        binding.map?.setTileSource(RadarFragmentOnViewCreatedClosure3(arrayOf(System.getProperty("radar_tiles.base_url", "https://tiles.example/"))))


        // A double tap, scroll or single tap on the map sets isBlocked, so the map stops following
        // the driver until the my-location button is pressed.
        val gestureDetector =
            GestureDetector(
                context,
                object : GestureDetector.SimpleOnGestureListener() {
                    override fun onDoubleTap(e: MotionEvent): Boolean {
                        isBlocked = true
                        return super.onDoubleTap(e)
                    }

                    override fun onScroll(
                        e1: MotionEvent?,
                        e2: MotionEvent,
                        distanceX: Float,
                        distanceY: Float
                    ): Boolean {
                        isBlocked = true
                        return false
                    }

                    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                        isBlocked = true
                        return super.onSingleTapConfirmed(e)
                    }
                }
            )
        // Returning false lets the map still handle the touch itself for panning and pinch zoom.
        binding.map?.setOnTouchListener { view, motionEvent -> gestureDetector.onTouchEvent(motionEvent); false }
        binding.map?.zoomController?.setVisibility(CustomZoomButtonsController.Visibility.SHOW_AND_FADEOUT)
        binding.map?.setMultiTouchControls(true)


        binding.start?.setOnClickListener {
            Analytics.logEvent(
                it.context,
                "radar_detector_start"
            )
            startTrip()
        }
        binding.finish?.setOnClickListener {
            Analytics.logEvent(
                it.context,
                "radar_detector_finish"
            )
            finishTrip()
        }
        val controller = binding.map.controller
        binding.zoomIn.setOnClickListener {
            isBlocked = true
            // Zoom-in stops at integer level 20 and also below maxZoomLevel. It steps by 1.0
            // around the view's centre pixel, for example from 16.0 to 17.0.
            if (binding.map.zoomLevel >= 20) return@setOnClickListener
            if ((binding.map.zoomLevelDouble) < (binding.map.maxZoomLevel)) {
                val x = binding.map.width / 2
                val y = binding.map.height / 2
                val zoomFactor = 1.0
                val mapController = controller as MapController
                mapController.zoomToFixing((binding.map.zoomLevelDouble + zoomFactor), x, y)
            }
        }
        binding.zoomOut.setOnClickListener {
            isBlocked = true
            // Zoom-out mirrors zoom-in, with a floor at integer level 5 and above minZoomLevel.
            if (binding.map.zoomLevel <= 5) return@setOnClickListener
            if ((binding.map.zoomLevelDouble) > (binding.map.minZoomLevel)) {
                val x = binding.map.width / 2
                val y = binding.map.height / 2
                val zoomFactor = 1.0
                val mapController = controller as MapController
                mapController.zoomToFixing((binding.map.zoomLevelDouble - zoomFactor), x, y)
            }
        }
        // Re-enables following and recentres on the last fix; nothing happens before a first fix.
        binding.myLocation?.setOnClickListener {
            isBlocked = false
            lastLoc?.let { it1 -> goToLocation(it1) }
        }
    }

    override fun onResume() {
        super.onResume()
        // The connection is handed over together with the activity. isBound is set so onPause
        // knows to unbind.
        activity?.let { it ->
            com.facebook.appevents.i_2.c(it, connection)
            isBound = true
        }
        // For a trip still running on resume, startScreen goes through the same handler that
        // startTrip uses.
        if (currentTrip != null && currentTrip?.endDate == 0L) {
            binding.startScreen?.let(u_2::l)
        }
    }

    /**
     * Order matters: the sound is stopped and released, the service is unbound once, then the
     * listener is cleared so no further callbacks reach this fragment before the service is
     * stopped.
     */
    override fun onPause() {
        super.onPause()
        stopVolumeAlarm()
        volumeAlarm?.release()
        volumeAlarm = null
        if (isBound) {
            isBound = false
            requireActivity().unbindService(connection)
        }
        radarService?.let {
            it.listener = null
            requireActivity().run {
                stopService(Intent(this, RadarService::class.java))
            }
        }
    }

    /**
     * Creates a fresh Trip stamped with the start time and reconnects the service. Old trip state
     * is dropped and not reset field by field.
     */
    private fun startTrip() {
        binding.startScreen?.let(u_2::l)
        currentTrip = Trip(startDate = System.currentTimeMillis())
        lastLoc = null
        activity?.let {
            com.facebook.appevents.i_2.c(it, connection)
            isBound = true
        }
    }

    /**
     * View work is posted to the UI thread. A null or empty sorted list clears every camera marker
     * and turns the alarm off. A non-null sorted list with null allRadars leaves the existing
     * markers in place.
     */
    override fun onRadarListChange(
        sortedRadars: List<RadarPoint>?,
        allRadars: List<RadarPoint>?
    ) {
        if (currentTrip == null || currentTrip?.endDate!! > 0L) return
        activity?.runOnUiThread {
            if (!sortedRadars.isNullOrEmpty()) {
                radarListChanged(sortedRadars)
                if (allRadars != null) {
                    addRadars(allRadars)
                }
                checkForAlarm(sortedRadars[0])
                return@runOnUiThread
            }
            addRadars(emptyList())
            checkForAlarm(null)
        }

    }

    /**
     * Builds a new adapter on every call and shows at most the first five entries; with 8 radars,
     * items 0 to 4 are listed.
     */
    private fun radarListChanged(radarList: List<RadarPoint>) {
        val adapter = GuideListAdapter().apply {
            items = mutableListOf()
        }
        binding.radars?.adapter = adapter
        if (radarList.size > 5) {
            adapter.items = radarList.subList(0, 5)
            adapter.notifyDataSetChanged()
        } else {
            adapter.items = radarList
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The segment length uses the haversine formula with an earth radius of 6,371,000 m. A 0.001°
     * latitude step gives dLat ≈ 1.745e-5 rad and c ≈ 1.745e-5, so about 111 m is added. Distance
     * accumulates only when trip.distance is non-null.
     */
    override fun onLocationChange(location: Location?, updateUI: Boolean) {
        if (currentTrip == null || currentTrip?.endDate!! > 0L) return
        if (lastLoc != null) {
            currentTrip?.run {
                this.distance?.let { tripDistance ->
                    var R = 6371.0
                    R *= 1000
                    val dLat = Math.toRadians(location!!.latitude - lastLoc!!.latitude)
                    val dLon = Math.toRadians(location.longitude - lastLoc!!.longitude)
                    val a: Double = sin(dLat / 2.0) * sin(dLat / 2.0) + (cos(
                        Math.toRadians(
                            location.latitude
                        )
                    )
                            * cos(Math.toRadians(lastLoc!!.latitude))
                            * sin(dLon / 2) * sin(dLon / 2))
                    val c = 2 * atan2(sqrt(a), sqrt(1 - a))
                    val distanceInMeters = R * c
                    this.distance =
                        distanceInMeters + tripDistance
                }
            }
        }
        // Stored even when null, so the fix after a null one adds no segment.
        lastLoc = location
        if (location != null) {
            goToLocation(location)
        }
        if (location != null) {
            // Location speed is in m/s. For example, 20 m/s becomes 72 km/h, or 72 × 0.62137 =
            // 44.7, which toInt truncates to 44 mph.
            val speed =
                location.speed.toDouble()
            // maxSpeed is kept in m/s, the raw unit before any conversion.
            if (currentTrip?.maxSpeed!! < speed) {
                currentTrip?.maxSpeed = speed
            }
            // When prefs is null the speed text becomes null, which later makes checkForAlarm's
            // parse fail.
            binding.currentSpeed?.text = prefs?.let {
                if (it.speedUnit == "KMH") {
                    val speedInKmH = speed * 3.6
                    speedInKmH.toInt().toString()
                } else {
                    val speedInKmH = speed * 3.6
                    val speedInMh = speedInKmH * 0.62137
                    speedInMh.toInt().toString()
                }
            }
            binding.currentSpeedUnit?.text = if (prefs?.speedUnit == "KMH") "km/h" else "mph"
        }
    }

    /**
     * Distance updates from the service are ignored; trip distance is computed in
     * onLocationChange.
     */
    override fun onDistanceChange(distance: Int) {

    }


    /**
     * Stopping updates and calling checkForAlarm(null) silences the alarm and hides the limit box.
     * Setting endDate makes both listener callbacks return early from then on. The dialog then
     * lets the user restart or save.
     */
    private fun finishTrip() {
        radarService?.stopLocationUpdates()
        checkForAlarm(null)
        if (currentTrip != null) {
            currentTrip!!.endDate = System.currentTimeMillis()
            activity?.let { it ->
                TripFinishDialog(
                    it,
                    currentTrip!!,
                    object : TripFinishDialog.FinishDialogDismissCallback {
                        override fun startAgain() {
                            // finishTrip stopped the updates; the bound service gets no new start command
                            radarService?.startLocationUpdates()
                            startTrip()
                        }

                        // After saving, startScreen goes through the other handler before the
                        // screen navigates to travel history.
                        override fun saved() {
                            if (binding.startScreen != null) {
                                binding.startScreen?.let(u_2::s)
                            }
                            navController.navigate(RadarFragmentDirections.actionRadarFragmentToTravelHistoryFragment())
                        }

                    }).show()
            }
        }
    }

    /**
     * Each animation's listener starts the other one, giving a continuous blink.
     * setAnimationListener also sets each duration to 1000 ms.
     */
    private fun setAnimation() {
        anim1 = AlphaAnimation(1f, 0f)
        anim2 = AlphaAnimation(0f, 1f)

        anim1?.setAnimationListener(setAnimationListener(anim1!!, anim2!!))
        anim2?.setAnimationListener(setAnimationListener(anim2!!, anim1!!))
    }


    /**
     * Returns early once the activity is gone or finishing. The marker is always redrawn, but
     * recentring at zoom 16 happens only while isBlocked is false.
     */
    private fun goToLocation(location: Location) {
        val activity = activity
        if (activity == null || activity.isDestroyed || activity.isFinishing) return
        val locationPoint = GeoPoint(location.latitude, location.longitude)
        binding.map?.controller?.let {
            addMarker(location)
            if (!isBlocked) {
                it.setZoom(16.0)
                it.setCenter(locationPoint)
            }
        }
    }


    /**
     * Radars missing x or y are skipped. y is used as latitude and x as longitude. The click
     * listener returns false, so a tap on a camera is not consumed.
     */
    private fun addRadars(radarList: List<RadarPoint>) {
        val activity = activity
        if (activity == null || activity.isDestroyed || activity.isFinishing) return
        val map = binding.map ?: return
        radarMarkers.forEach {
            map.overlays.remove(it)
        }
        radarMarkers = ArrayList()
        radarList.forEach {
            if (it.y != null && it.x != null) {
                val radarPoint = GeoPoint(it.y!!, it.x!!)
                val radarMarker = Marker(map)
                radarMarker.setIcon(map.resources.getDrawable(R.drawable.di_ic_camera, map.context?.theme))
                radarMarker.position = radarPoint
                radarMarker.setOnMarkerClickListener { _, _ -> false }
                map.overlays.add(radarMarker)
                radarMarkers.add(radarMarker)
            }
        }
    }

    /**
     * The marker is centre-anchored and rotated by the negative bearing. Any exception while
     * drawing is swallowed, so a failure just leaves the marker missing.
     */
    private fun addMarker(location: Location) {
        val activity = activity
        if (activity == null || activity.isDestroyed || activity.isFinishing) return
        try {
            val map = binding.map ?: return
            if (locMarker != null) {
                map.overlays.remove(locMarker)
            }
            locMarker = Marker(map)
            selectedIcon?.let { locMarker?.setIcon(it) } ?: locMarker?.setDefaultIcon()
            locMarker?.position = GeoPoint(location)
            locMarker?.setAnchor(0.5f, 0.5f)
            locMarker?.rotation = -location.bearing
            map.overlays.add(locMarker)
        } catch (e: Exception) {

        }
    }

    /**
     * Current speed is parsed from the speed text; empty or null text throws, the catch swallows
     * it, and the display stays unchanged. The limit is radar.speed as is in KMH mode, otherwise ×
     * 0.62137 and truncated, and 1000 when there is no radar or speed. Example: limit 50 in mph
     * mode gives 31; at 35 mph with distance under 2000 the result is red plus the alarm.
     */
    private fun checkForAlarm(radar: RadarPoint?) {
        try {
            val currentSpeed = binding.currentSpeed?.text.toString().toInt()
            val alarmRadius = ALARM_END_RADIUS_STATIC
            val speedLimitInMph = radar?.speed?.toDouble()?.let { speedLimitInMs ->
                prefs?.let {
                    if (it.speedUnit == "KMH") {
                        val speedInKmH = speedLimitInMs
                        speedInKmH.toInt().toString()
                    } else {
                        val speedInKmH = speedLimitInMs
                        val speedInMh = speedInKmH * 0.62137
                        speedInMh.toInt().toString()
                    }
                }?.toInt()
            } ?: 1000
            activity?.let { activity ->
                val isOverSpeedLimit =
                    radar != null && currentSpeed > speedLimitInMph && radar.distance!! < alarmRadius
                startAlarm(isOverSpeedLimit)

                if (radar != null && radar.distance!! < alarmRadius) {
                    u_2.s(binding.speedLimitContainer)
                    binding.speedLimit.text = radar.speed?.toDouble()?.let {
                        prefs?.let { pref ->
                            if (pref.speedUnit == "KMH") {
                                val speedInKmH = it
                                speedInKmH.toInt().toString()
                            } else {
                                val speedInKmH = it
                                val speedInMh = speedInKmH * 0.62137
                                speedInMh.toInt().toString()
                            }
                        }
                    }
                } else {
                    u_2.l(binding.speedLimitContainer)
                }
                // Red when over the limit, green otherwise, applied to all three speed texts and
                // the container background.
                val newColor = activity.resources.getColor(
                    if (isOverSpeedLimit) R.color.speed_red else R.color.speed_green,
                    null
                )
                binding.currentSpeedUnit.setTextColor(newColor)
                binding.currentSpeed.setTextColor(newColor)
                binding.currentSpeedTitle.setTextColor(newColor)
                binding.currentSpeedContainer.background = activity.resources.getDrawable(
                    if (isOverSpeedLimit) R.drawable.di_bg_speed_red else R.drawable.di_bg_speed_green,
                    null
                )
            }
        } catch (e: java.lang.Exception) {

        }
    }

    /**
     * Sets the animation's duration to 1000 ms. On each end, the chain continues with
     * nextAnimation only while isAlarming is true and the fade-warning preference is on; otherwise
     * both animations are cancelled.
     */
    private fun setAnimationListener(
        animation: Animation,
        nextAnimation: Animation
    ): Animation.AnimationListener {
        animation.duration = 1000
        return object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                animation.cancel()
                if (!isAlarming || !prefs!!.getSavedFadeWarn()) {
                    stopFadeAlarm()
                } else {
                    binding.currentSpeedContainer?.startAnimation(nextAnimation)
                    binding.speedLimitContainer?.startAnimation(nextAnimation)
                }
            }

            override fun onAnimationRepeat(animation: Animation) {

            }

        }
    }

    /**
     * Releases any earlier player before creating a new looping one, so only one player is held at
     * a time.
     */
    private fun setVolumeAlarm() {
        if (volumeAlarm != null) {
            volumeAlarm?.release()
        }
        volumeAlarm = MediaPlayer.create(requireContext(), R.raw.radar_alarm2)
        volumeAlarm?.isLooping = true
    }


    /**
     * Stores the state first, because the animation listener reads isAlarming when deciding
     * whether to continue.
     */
    private fun startAlarm(isAlarming: Boolean) {
        this.isAlarming = isAlarming
        if (isAlarming) {
            startFadeAlarm()
            startVolumeAlarm()
        } else {
            stopFadeAlarm()
            stopVolumeAlarm()
        }
    }

    /**
     * Clearing hasAnimStarted lets the next startFadeAlarm start the chain again.
     */
    private fun stopFadeAlarm() {
        hasAnimStarted = false
        this.anim1!!.cancel()
        this.anim2!!.cancel()
    }

    /**
     * Does nothing but stop when fade warning is off. Otherwise it starts anim1 on both containers
     * only once per alarm period.
     */
    private fun startFadeAlarm() {
        if (!prefs!!.getSavedFadeWarn()) {
            stopFadeAlarm()
            return
        }
        if (!hasAnimStarted) {
            hasAnimStarted = true
            binding.currentSpeedContainer?.startAnimation(anim1)
            binding.speedLimitContainer?.startAnimation(anim1)
        }
    }


    /**
     * Stops playback without releasing the player. hasVolumeStarted is reset so the next start
     * builds a new player.
     */
    private fun stopVolumeAlarm() {
        volumeAlarm?.stop()
        hasVolumeStarted = false
    }

    /**
     * Respects the volume-alarm preference. The level is divided by 100 for both channels, so a
     * saved 75 plays at 0.75. It is reapplied on every call, so a changed setting takes effect on
     * the next radar update.
     */
    private fun startVolumeAlarm() {
        prefs?.let {
            if (!it.getSavedVolumeAlarm()) {
                stopVolumeAlarm()
                return
            }
            if (!hasVolumeStarted) {
                hasVolumeStarted = true
                setVolumeAlarm()
                volumeAlarm?.start()
            }
            val savedVolumeLevel = it.getSavedVolumeLevel()
            volumeAlarm?.setVolume(
                savedVolumeLevel / 100.0f,
                savedVolumeLevel / 100.0f
            )
        }
    }
}
