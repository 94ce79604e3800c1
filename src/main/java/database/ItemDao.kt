package database

import mt.driving.satelliteview.maps.data.models.MainModel

interface ItemDao {
    suspend fun getItems(typeId: Int): List<MainModel>

    suspend fun getDataBySubCatId(id: Int): MainModel?

    suspend fun getData(categoryId: Int, subcategoryId: Int): List<MainModel>

    suspend fun deleteByIdFactor(typeId: Int)

    suspend fun bulkInsert(items: List<MainModel>)
}
