/*
 * Replaces the stored items for one idFactor with a new list and records the fetch time.
 */
package mt.driving.satelliteview.maps.data.repository

import android.util.Log
import database.ItemDao
import mt.driving.satelliteview.maps.data.models.MainModel

internal suspend fun saveItemsAction(idFactor: Int, items: List<MainModel>, dao: ItemDao, repository: ContentRepository) {
    Log.d("TTTTT","$idFactor - ${items.size}")
    dao.deleteByIdFactor(idFactor)
    items.forEach { item ->
        item.typeId = idFactor
        // For example, id 7 with idFactor 2000 becomes 2007.
        item.factoredId = item.id + idFactor
    }
    dao.bulkInsert(items)

    repository.saveLastFetchTime()
}
