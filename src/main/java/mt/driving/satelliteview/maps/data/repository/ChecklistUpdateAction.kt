/*
 * Writes an edited checklist back through the DAO's update call, adding no other logic.
 */
package mt.driving.satelliteview.maps.data.repository

import database.ChecklistDao
import mt.driving.satelliteview.maps.data.models.Checklist

internal suspend fun checklistUpdateAction(dao: ChecklistDao, checklist: Checklist) {
    dao.update(checklist)
}
