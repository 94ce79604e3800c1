// Stand-in for Firebase Remote Config's ConfigContainer: a set of key/value configs.
package cache

import org.json.JSONObject

class ConfigContainer(val configs: JSONObject) {
    class Builder {
        var configs = JSONObject()
        fun build() = ConfigContainer(configs)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
