// Stand-in for Firebase's component registry (FirebaseApp.get(Class)): it holds the Remote Config component.
package platform

import remote.RemoteConfigComponent

class AppComponents private constructor() {
    private val remoteConfig = RemoteConfigComponent()

    fun get(type: Class<*>): Any? = if (type == RemoteConfigComponent::class.java) remoteConfig else null

    companion object {
        private val instance = AppComponents()

        @JvmStatic
        fun getInstance(): AppComponents = instance
    }
}
