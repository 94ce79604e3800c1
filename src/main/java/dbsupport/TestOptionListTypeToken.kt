/*
 * Gson type token carrying the generic type List<TestOption>.
 */
package dbsupport

import mt.driving.satelliteview.maps.data.models.TestOption
import com.google.gson.reflect.TypeToken

class TestOptionListTypeToken : TypeToken<List<TestOption>>()
