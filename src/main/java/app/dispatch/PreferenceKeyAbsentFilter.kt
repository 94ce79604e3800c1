/*
 * Returns true for a string that is not among the provider's keys, so only absent keys pass.
 */
package app.dispatch

import nav.KeyProvider
import callback.ValueCallback

class PreferenceKeyAbsentFilter(val preferences: KeyProvider, val mode: Int) :
    ValueCallback {
    override fun invoke(obj: Any?): Any {
        val str = obj as String
        return !preferences.keys().contains(str)
    }
}
