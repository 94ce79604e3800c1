/*
 * Reads saved radar and alert settings from the app's private SharedPreferences. Each getter
 * returns a fixed default when its key has never been written. Nothing here writes values.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;

import mt.driving.satelliteview.maps.R;

public final class RadarOption {
    public final SharedPreferences prefs;

    public RadarOption(Context context) {
        // The preferences file is named after the package name, so every RadarOption in the app
        // reads the same store.
        this.prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public final String getSpeedUnit() {
        // The unit is stored as the enum constant's name, so the default is the string KMH rather
        // than the enum value.
        String name = SpeedUnit.KMH.name();
        return this.prefs.getString("speed_unit", name);
    }

    public final int getSavedNavigationIcon() {
        return this.prefs.getInt("nav_icon", R.drawable.di_ic_nav_icon_3);
    }

    public final boolean getSavedFadeWarn() {
        return this.prefs.getBoolean("fade_warn_enabled", true);
    }

    public final boolean getSavedVolumeAlarm() {
        return this.prefs.getBoolean("voice_enabled", true);
    }

    public final int getSavedVolumeLevel() {
        // The default is 50, and no range is checked here.
        return this.prefs.getInt("volume_level", 50);
    }
}
