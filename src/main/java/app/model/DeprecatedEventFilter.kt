/*
 * Removes app events whose names are marked deprecated in the app's settings JSON, and keeps
 * per-event lists of deprecated parameters. loadDeprecatedEvents reads the settings that t_2.k
 * returns for the current application ID and fills deprecatedEventNames and deprecatedParamRules.
 * removeDeprecatedEvents then removes matching events in place from the list it receives, but only
 * while enabled is true. Both methods return at once when CrashShieldHandler reports the object as
 * crashing.
 */
package app.model

import com.facebook.appevents.g_2
import com.facebook.internal.A_2
import com.facebook.internal.t_2
import com.facebook.FacebookSdk
import org.json.JSONObject
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object DeprecatedEventFilter {
    var enabled = false
    val deprecatedParamRules = mutableListOf<LabeledItems>()
    val deprecatedEventNames = hashSetOf<String>()

    @JvmStatic
    fun removeDeprecatedEvents(events: ArrayList<g_2>) {
        if (CrashShieldHandler.isObjectCrashing(DeprecatedEventFilter::class.java)) return

        runCatching {
            if (enabled) {
                val iterator = events.iterator()
                while (iterator.hasNext()) {
                    val event = iterator.next()
                    if (event.name in deprecatedEventNames) {
                        // Removing through the iterator lets the walk edit the caller's list
                        // without a ConcurrentModificationException.
                        iterator.remove()
                    }
                }
            }
        }.getOrElse {
            CrashShieldHandler.handleThrowable(it, DeprecatedEventFilter::class.java)
        }
    }

    /**
     * Synchronized so that two loads never interleave their writes to the shared collections.
     */
    @Synchronized
    fun loadDeprecatedEvents() {
        if (CrashShieldHandler.isObjectCrashing(this)) return
        try {
            val appSettings = t_2.k(
                FacebookSdk.getApplicationId(), false
            ) ?: return

            val jsonString = appSettings.k
            // A null or empty string leaves both collections as they were.
            if (jsonString != null && jsonString.isNotEmpty()) {
                val json = JSONObject(jsonString)
                // Only the parameter rules are cleared, so deprecatedEventNames keeps the names
                // added by earlier loads.
                deprecatedParamRules.clear()

                val keys = json.keys()
                while (keys.hasNext()) {
                    val eventName = keys.next()
                    val eventJson = json.getJSONObject(eventName)

                    if (eventJson != null) {
                        // 检查事件是否被标记为已弃用
                        val isEventDeprecated =
                            eventJson.optBoolean("is_deprecated_event")
                        // optBoolean yields false for a missing key. For example,
                        // {"view":{"deprecated_param":["a"]}} becomes a rule labeled view, while
                        // {"buy":{"is_deprecated_event":true}} only adds buy to the names.
                        if (isEventDeprecated) {
                            deprecatedEventNames.add(eventName)
                        } else {
                            val deprecatedParams = eventJson
                                .optJSONArray("deprecated_param")
                            // Without a deprecated_param array, the rule keeps an empty item list.
                            val labeledItem = LabeledItems()
                            val itemList = arrayListOf<String>()
                            labeledItem.label = eventName
                            labeledItem.items = itemList

                            if (deprecatedParams != null) {
                                val itemStrings = A_2
                                    .M(deprecatedParams)
                                labeledItem.items = itemStrings
                            }
                            deprecatedParamRules.add(labeledItem)
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
        } catch (t: Throwable) {
            // Exceptions, such as a JSONException from a non-object value, are swallowed by the
            // catch above and end the loop with earlier entries kept. Other throwables go to the
            // handler.
            CrashShieldHandler.handleThrowable(t, this)
        }
    }
}
