/*
 * Stores the given latitude and longitude as a new LocationEntity through the location DAO, named
 * with one line of the optional address, and runs as a suspend lambda that takes a CoroutineScope.
 * Nothing is inserted when the fragment has no context or no database is returned.
 */
package mt.driving.satelliteview.maps.ui.fragments

import android.location.Address
import kotlinx.coroutines.CoroutineScope
import mt.driving.satelliteview.maps.data.database.AppDatabase
import mt.driving.satelliteview.maps.data.database.entity.LocationEntity
import kotlin.math.min

internal class MapFragmentDownloadPolygonOnTaskCompleteClosure1x1x1x1(
    private val fragment: MapFragment,
    private val address: Address?,
    private val latitude: Double,
    private val longitude: Double
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.context?.let { context ->
            // Database instance for the given context, if available
            val db: AppDatabase? = AppDatabase.getInstance(context)
            val dao = db?.locationDao() ?: return
            val textName = address?.let {
                val addressIndex = min(1, it.maxAddressLineIndex)
                if (addressIndex >= 0) it.getAddressLine(addressIndex) else null
            }
            val entity = LocationEntity(
                0,
                textName,
                latitude,
                longitude
            )
            dao.insert(entity)
        }
    }
}
