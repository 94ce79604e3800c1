package prefs

/** Which preference file a listing reads: DEFAULT is the app's default preferences (PreferenceStore). */
enum class PreferenceType { DEFAULT }
