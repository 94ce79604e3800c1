package settings;

import android.content.Context;
import android.content.SharedPreferences;

public final class RadarOption {
    public final SharedPreferences prefs;

    public RadarOption(Context context) {
        this.prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public final String getSpeedUnit() {
        String name = SpeedUnit.KMH.name();
        return this.prefs.getString("speed_unit", name);
    }
}
