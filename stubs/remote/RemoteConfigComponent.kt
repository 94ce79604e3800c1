// Stand-in for Firebase Remote Config's RemoteConfigComponent: one client per namespace.
package remote

class RemoteConfigComponent {
    private val clients = HashMap<String, RemoteConfigClient>()

    @Synchronized
    fun get(namespace: String): RemoteConfigClient = clients.getOrPut(namespace) { RemoteConfigClient() }
}
