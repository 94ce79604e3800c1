package base

import android.content.pm.ApplicationInfo
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.appcompat.app.AppCompatActivity
import app.events.ui.ShakeDetector
import refs.ActivityRef

/**
 * Activity base of the in-house library: in a debuggable build, shaking the device (ShakeDetector)
 * opens the debug screen while the activity is in front.
 */
open class BaseActivity : AppCompatActivity() {
    private val shakeDetector = ShakeDetector()

    override fun onResume() {
        super.onResume()
        if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) == 0) return
        val sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        shakeDetector.target = ActivityRef(this, 0)
        shakeDetector.sensorManager = sensorManager
        sensorManager.registerListener(
            shakeDetector, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI
        )
    }

    override fun onPause() {
        shakeDetector.sensorManager?.unregisterListener(shakeDetector)
        shakeDetector.target = null
        super.onPause()
    }
}
