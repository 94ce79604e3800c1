package database

import mt.driving.satelliteview.maps.data.models.Checklist

interface ChecklistDao {
    suspend fun insert(checklist: Checklist)

    suspend fun update(checklist: Checklist)

    suspend fun getAll(): List<Checklist>
}
