package androidx.work.impl

import com.google.gson.Gson
import dbsupport.StringMapTypeToken
import dbsupport.TestOptionListTypeToken
import mt.driving.satelliteview.maps.data.models.TestOption

// Room type converters of the app's tables: the JSON columns of main_data (titleMap, textMap,
// solution) and the options column of dg_questions_table, read back with Gson.
object b_2 {
    @JvmStatic
    fun G(value: String?): Map<String, String> =
        value?.let { Gson().fromJson<Map<String, String>>(it, StringMapTypeToken().type) } ?: emptyMap()

    @JvmStatic
    fun I(value: String): List<TestOption> = Gson().fromJson(value, TestOptionListTypeToken().type)
}
