// Stand-in for FirebaseRemoteConfigValue: source is 0 (static), 1 (default) or 2 (remote).
package cache

class ConfigValue(val value: String, val source: Int)
