package radar

import android.os.Binder
import mt.driving.satelliteview.maps.services.RadarService

/** What a screen bound to RadarService gets: the service itself. */
class LocalBinder(val service: RadarService) : Binder()
