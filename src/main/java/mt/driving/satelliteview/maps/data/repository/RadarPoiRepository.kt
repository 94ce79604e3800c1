/*
 * Loads radar points from the bundled CSV asset on the IO dispatcher and inserts rows with a
 * positive speed through radarPoiDao. A preference flag is written after parsing. onComplete runs
 * on the main thread whether loading succeeds or throws.
 */
package mt.driving.satelliteview.maps.data.repository

import android.content.Context
import android.util.Log
import entity.RadarPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import prefs.PreferenceStore

suspend fun QuestionRepository.initRadarPois(context: Context, onComplete: (() -> Unit)?) {
    withContext(Dispatchers.IO) {
        try {
            val radarList = context.assets.open("radar_list.csv").bufferedReader().useLines { lines ->
                // The first line of the CSV is the header
                lines.drop(1).mapNotNull { line ->
                    val tokens = line.split(",")
                    // Rows with fewer than four comma-separated fields are dropped, e.g.
                    // "35.9,14.5,1".
                    if (tokens.size >= 4) {
                        try {
                            val latitude = tokens[0].toDouble()
                            val longitude = tokens[1].toDouble()
                            val status = tokens[2].toInt()
                            // A non-integer speed becomes 0, which the next check drops.
                            val speed = tokens[3].toIntOrNull() ?: 0
                            if (speed > 0) {
                                // Longitude goes to x and latitude to y, the reverse of the CSV
                                // column order.
                                RadarPoint(
                                    x = longitude,
                                    y = latitude,
                                    type = status,
                                    speed = speed
                                )
                            } else null
                        } catch (e: Exception) {
                            // A bad latitude, longitude or status skips only that row.
                            Log.e("RadarPoiRepository", "Failed to parse: $line", e)
                            null
                        }
                    } else null
                }.toList()
            }

            // Written even when no rows survived, but not if reading the asset throws.
            PreferenceStore.put(true, "radar_list_fetched")

            if (radarList.isNotEmpty()) {
                // Nothing is inserted when radarPoiDao is null.
                radarPoiDao?.insertAll(*radarList.toTypedArray())
                Log.d("RadarPoiRepository", "Database initiation completed successfully (${radarList.size} entity added.)")
            }

            withContext(Dispatchers.Main) {
                onComplete?.invoke()
            }
        } catch (e: Exception) {
            Log.e("RadarPoiRepository", "Error during DB init", e)
            withContext(Dispatchers.Main) {
                onComplete?.invoke()
            }
        }
    }
}
