package mt.driving.satelliteview.maps.data.repository

import dao.ItemDaoBase
import mt.driving.satelliteview.maps.data.models.Checklist

internal suspend fun checklistUpdateAction(dao: ItemDaoBase, checklist: Checklist) {
    dao.upsert(checklist)
}
