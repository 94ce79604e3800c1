// Stand-in for FirebaseRemoteConfig.setConfigSettingsAsync's callable: stores the settings on the client.
package remote

import java.util.concurrent.Callable

class SettingsCall(val kind: Int, val client: RemoteConfigClient, val settings: FetchSettings) : Callable<Void?> {
    override fun call(): Void? {
        client.settings = settings
        return null
    }
}
