package radar;

import android.location.Location;

import java.util.List;

import entity.RadarPoint;

/** What the radar screens hear from RadarService. */
public interface RadarListener {
    void onLocationChange(Location location, boolean hasMoved);

    void onDistanceChange(int distance);

    void onRadarListChange(List<RadarPoint> sortedRadars, List<RadarPoint> allRadars);
}
