/*
 * Gson type token carrying the generic type Map<String, String>.
 */
package dbsupport

import com.google.gson.reflect.TypeToken

class StringMapTypeToken : TypeToken<Map<String, String>>()
