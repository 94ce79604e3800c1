// Stand-in for FirebaseRemoteConfigSettings and its Builder (FetchSettings(0) is the builder).
package remote

class FetchSettings {
    var minimumFetchInterval: Long = 43200L
    var fetchTimeout: Long = 60L

    constructor(kind: Int)

    constructor(builder: FetchSettings) {
        minimumFetchInterval = builder.minimumFetchInterval
        fetchTimeout = builder.fetchTimeout
    }
}
