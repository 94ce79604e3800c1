package com.calrira.locus

import app.selnodex.FailedEvent
import app.selnodex.InitEvent
import com.github.selnodex.SelnodexManager
import com.selnodex.models.SelnodexProfile
import com.selnodex.utils.ResultCallback
import com.selnodex.utils.SelnodexResult
import logutil.AppLog

/**
 * Selnodex profile callback; kind 5 syncs the fetched profile (subscription state) and tells
 * [callback] whether Selnodex is ready.
 */
class g_2(val kind: Int, val callback: (Any?) -> Any?) : ResultCallback<SelnodexResult<SelnodexProfile>> {

    override fun onResult(result: SelnodexResult<SelnodexProfile>) {
        when (result) {
            is SelnodexResult.Success -> SelnodexManager.syncProfile(result.value) { synced, _ -> callback.invoke(synced) }
            is SelnodexResult.Error -> {
                val error = result.error
                AppLog.log("ADH_SelnodexManager", "Error fetching Selnodex profile: ${error.localizedMessage}")
                SelnodexManager.logConfigurationEvent(InitEvent(FailedEvent(SelnodexManager.formatErrorKey(error))), null)
                callback.invoke(false)
            }
        }
    }
}
