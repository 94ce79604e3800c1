package locale

import java.util.Locale

// The language the app shows its downloaded texts in: the device's current one.
class LanguageProvider private constructor() {
    val languageCode: String
        get() = Locale.getDefault().language

    companion object {
        private val instance = LanguageProvider()

        @JvmStatic
        fun getInstance(): LanguageProvider = instance
    }
}
