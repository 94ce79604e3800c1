/*
 * Opens DebugActivity when the device is shaken. Each accelerometer reading is turned into a
 * g-force magnitude, and repeated strong readings within a time window launch the screen.
 * lastShakeTime and shakeCount carry state from one sensor event to the next. Nothing happens
 * until target is set.
 */
package app.events.ui;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.github.cyvirel.utils.debug.DebugActivity;

import refs.ActivityRef;

import base.BaseActivity;

public final class ShakeDetector implements SensorEventListener {
    private static final float SHAKE_THRESHOLD = 2.7F;
    private static final int SHAKE_COUNT = 5;
    private static final int SHAKE_TIME_LAPSE_MS = 3000;
    private static final int SHAKE_SLOP_TIME_MS = 500;

    public long lastShakeTime;
    public int shakeCount;
    public ActivityRef target;
    public SensorManager sensorManager;

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (target == null || sensorEvent == null) {
            return;
        }
        if (sensorEvent.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }

        // Dividing by standard gravity expresses each axis in g, so a device at rest gives a
        // magnitude of about 1, well below the 2.7 threshold.
        float x = sensorEvent.values[0] / 9.80665F;
        float y = sensorEvent.values[1] / 9.80665F;
        float z = sensorEvent.values[2] / 9.80665F;

        float gForce = (float) Math.sqrt(x * x + y * y + z * z);

        if (gForce > SHAKE_THRESHOLD) {
            long now = System.currentTimeMillis();

            // Readings within 500 ms of the last counted shake are ignored, so one jolt counts
            // once, and a gap of more than 3000 ms restarts the count. For example, five shakes
            // 600 ms apart reach a count of 5 and launch the screen, while a shake 4000 ms after
            // the previous one resets the count and counts as 1.
            if (lastShakeTime + SHAKE_SLOP_TIME_MS <= now) {
                if (lastShakeTime + SHAKE_TIME_LAPSE_MS < now) {
                    shakeCount = 0;
                }

                lastShakeTime = now;
                shakeCount++;

                if (shakeCount >= SHAKE_COUNT) {
                    if (target != null) {
                        final Context activity = (BaseActivity) target.activity;
                        final Intent intent = new Intent(activity, DebugActivity.class);
                        // The intent is started with FLAG_ACTIVITY_NEW_TASK, so DebugActivity
                        // opens in a new task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    }
                    // Resetting the count after a launch means five fresh shakes are needed before
                    // the screen opens again.
                    shakeCount = 0;
                }
            }
        }
    }
}
