/*
 * Holds one content record whose title, body text and solution are stored as maps keyed by
 * language code. Each read-only property reads the current language from LanguageProvider on every
 * access and maps "zh" to "zh-CN". It then picks that language's entry, falling back to "en" and
 * finally to "N/A".
 */
package mt.driving.satelliteview.maps.data.models

import androidx.annotation.Keep
import locale.LanguageProvider
import java.io.Serializable

@Keep
data class MainModel(
    val id: Int,
    var typeId: Int = 0,
    var factoredId: Int = 0,
    val titleMap: Map<String, String>? = emptyMap(),
    val textMap: Map<String, String>? = emptyMap(),
    val categoryId: Int? = 0,
    val subcategoryId: Int? = 0,
    val solution: Map<String, String>? = emptyMap()
) : Serializable {

    // Picks each map's text in the given language, falling back to English.
    private fun getValues(languageCode: String, values: List<Map<String, String>?>): List<String> {
        // mapNotNull drops a null map or a map lacking both keys, so the list can be empty and the
        // getters then return "N/A".
        return values.mapNotNull { text -> text?.get(languageCode) ?: text?.get("en") }
    }

    val text: String
        get() {
            val current = LanguageProvider.getInstance().languageCode
            // Example: with languageCode "fr" and textMap {"en" to "Stop"}, there is no "fr" key,
            // so the getter returns "Stop".
            val language = if (current == "zh") "zh-CN" else current
            return getValues(language, listOf(textMap)).firstOrNull() ?: "N/A"
        }

    val title: String
        get() {
            val current = LanguageProvider.getInstance().languageCode
            val language = if (current == "zh") "zh-CN" else current
            return getValues(language, listOf(titleMap)).firstOrNull() ?: "N/A"
        }

    val solutionText: String
        get() {
            val current = LanguageProvider.getInstance().languageCode
            val language = if (current == "zh") "zh-CN" else current
            return getValues(language, listOf(solution)).firstOrNull() ?: "N/A"
        }
}
