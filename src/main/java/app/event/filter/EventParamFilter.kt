/*
 * Filters the parameters in an Android Bundle against per-key rules read from a JSON array.
 * loadRules fills two shared companion maps: exactMatches holds literal values compared ignoring
 * case, and potentialMatches holds regex patterns, with repeated entries for a key merged into one
 * set. filterBundle removes each key that has a rule in either map but whose value, as a string,
 * matches none of that key's patterns or literals; keys with no rule stay. loadRules only adds
 * rules while enabled is false, and filterBundle only acts while it is true, so rules must be
 * loaded before enabling. CrashShieldHandler guards every path and swallows its failures.
 */
package app.event.filter

import android.os.Bundle
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.json.JSONArray
import java.util.Locale

class EventParamFilter {
    companion object {
        @JvmField
        val instance: EventParamFilter = EventParamFilter()
        /**
         * Gates both directions: filtering runs only when true, loading only when false.
         */
        @JvmField
        var enabled: Boolean = false
        /**
         * Key to regex patterns; a value passes if it fully matches any one of them.
         */
        @JvmField
        val potentialMatches: HashMap<String, HashSet<String>?> = HashMap()
        /**
         * Key to literal values compared ignoring case; a missing or null set means no exact rule
         * for that key.
         */
        @JvmField
        val exactMatches: HashMap<String, HashSet<String>?> = HashMap()

        // Removes parameters that have rules but whose value matches none of them.
        @JvmStatic
        fun filterBundle(bundle: Bundle?) {
            // If the class has been flagged as crashing, the bundle is left untouched.
            if (CrashShieldHandler.isObjectCrashing(EventParamFilter::class.java)) {
                return
            }
            var instance: EventParamFilter = instance
            var exactMatches: HashMap<String, HashSet<String>?> = exactMatches
            try {
                if (!enabled) return
                if (bundle == null) return
                // Keys are collected first and removed after the loop, so the key set is not
                // changed while it is being iterated.
                var keysToRemove: ArrayList<String> = arrayListOf<String>()
                val it = bundle.keySet().iterator()
                while (it.hasNext()) {
                    var key = it.next()
                    val rawValue = bundle.get(key)
                    // String templating turns every value into text: an Int 5 becomes "5" and a
                    // null value becomes "null", which is what the rules are matched against.
                    var value = "$rawValue"
                    val potentialSet = potentialMatches[key]
                    val containsPotential = potentialSet != null
                    val containsExact = exactMatches[key] != null
                    if (containsPotential || containsExact) {
                        var potentialFound = false
                        if (!CrashShieldHandler.isObjectCrashing(instance)) {
                            try {
                                if (potentialSet != null) {
                                    val it2 = potentialSet.iterator()
                                    while (it2.hasNext()) {
                                        val pattern = it2.next()
                                        // The whole value must match, so the pattern "\\d+"
                                        // accepts "123" but not "a123". An invalid pattern throws,
                                        // which ends the pattern loop with potentialFound still
                                        // false, though the exact check below still runs.
                                        val matches = value.matches(Regex(pattern))
                                        if (matches) {
                                            potentialFound = true
                                            break
                                        }
                                    }
                                }
                            } catch (t: Throwable) {
                                CrashShieldHandler.handleThrowable(t, instance)
                            }
                        }

                        // The exact check runs even when a pattern matched; the key survives if
                        // either kind matches.
                        val exactFound = instance.matchesIgnoreCase(value, exactMatches[key])
                        // Example: with the exact set {"Red"} for "color", the value "red" is kept
                        // and "blue" is removed.
                        if (!potentialFound && !exactFound) {
                            keysToRemove.add(key)
                        }
                    }
                }

                keysToRemove.iterator().forEach {
                    bundle.remove(it)
                }
            } catch (t: Throwable) {
                CrashShieldHandler.handleThrowable(t, EventParamFilter::class.java)
                return
            }
        }
    }

    /**
     * Expects entries shaped as {key, value: [{require_exact_match, potential_matches: [...]}]};
     * each inner object adds its strings to the exact or pattern set for that key.
     */
    fun loadRules(rules: JSONArray?) {
        val potentialMatches = potentialMatches
        val exactMatches = exactMatches
        if (CrashShieldHandler.isObjectCrashing(this) || rules == null) {
            return
        }

        try {
            // Once enabled, further rule sets are ignored.
            if (enabled) return
            val size = rules.length()
            for (index in 0 until size) {
                val obj = rules.getJSONObject(index)
                val key = obj.getString("key")
                // Entries with an empty key are skipped.
                if (key == null || key.length == 0) continue

                try {
                    val jsonArray = obj.getJSONArray("value")
                    val matchCount = jsonArray.length()
                    for (matchIndex in 0 until matchCount) {
                        val requireExactMatch = jsonArray.getJSONObject(matchIndex).getBoolean("require_exact_match")
                        val potentialMatchesArray = jsonArray.getJSONObject(matchIndex).getJSONArray("potential_matches")
                        var parsedValues: HashSet<String>? = null
                        if (!CrashShieldHandler.isObjectCrashing(this)) {
                            try {
                                parsedValues = try {
                                    // A null result or a failed conversion becomes an empty set,
                                    // so the key still gets a rule that nothing can match.
                                    Utility.convertJSONArrayToHashSet(potentialMatchesArray) ?: HashSet()
                                } catch (e: Exception) {
                                    HashSet()
                                }
                            } catch (t: Throwable) {
                                CrashShieldHandler.handleThrowable(t, this)
                            }
                        }

                        // A key seen before keeps its set and gains the new values, so two entries
                        // for the same key combine.
                        if (requireExactMatch) {
                            var existing = exactMatches[key]
                            if (existing != null) {
                                existing.addAll(parsedValues!!)
                                parsedValues = existing
                            }

                            exactMatches[key] = parsedValues
                        } else {
                            var existing = potentialMatches[key]
                            if (existing != null) {
                                existing.addAll(parsedValues!!)
                                parsedValues = existing
                            }

                            potentialMatches[key] = parsedValues
                        }
                    }
                } catch (e: Exception) {
                    // Any malformed entry drops every rule for this key from both maps, including
                    // rules added by earlier entries, leaving the key unfiltered.
                    exactMatches.remove(key)
                    potentialMatches.remove(key)
                }
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, this)
            return
        }
    }

    /**
     * Lower-cases both strings and compares them for equality; a null candidate set returns false,
     * so a key with no exact rule never counts as an exact match.
     */
    fun matchesIgnoreCase(value: String, candidates: Set<String>?): Boolean {
        if (CrashShieldHandler.isObjectCrashing(this) || candidates == null) {
            return false
        }

        try {
            val it = candidates.iterator()
            while (it.hasNext()) {
                val candidate = it.next()
                // Locale.ROOT keeps case mapping independent of the device locale, such as the
                // Turkish dotted and dotless i.
                val currentLower = candidate.lowercase(Locale.ROOT)
                val otherLower = value.lowercase(Locale.ROOT)
                val matches = currentLower == otherLower
                if (matches) return true
            }

            return false
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, this)
            return false
        }
    }
}
