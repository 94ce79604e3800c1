/*
 * Routes one ValueCallback through success, failure, profile-result and view hooks, choosing the
 * static handler by the kind fixed at construction. onSuccess and onFailure number their kinds
 * separately.
 */
package com.calrira.locus

import android.view.View

import androidx.core.view.D0_2
import androidx.core.view.u_2

import callbacks.ValueCallback

import com.selnodex.models.SelnodexProfile
import com.selnodex.utils.SelnodexResult
import com.selnodex.utils.ResultCallback
import com.github.selnodex.SelnodexManager
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource

import events.FailureEvent
import events.FailureReason

import logutil.AppLog

import relay.CallbackRelay

class TaggedCallback(
    val kind: Int,
    val callback: ValueCallback,
) : OnSuccessListener<Any?>, OnFailureListener, ResultCallback<SelnodexResult<SelnodexProfile>>, u_2 {

    /**
     * Kinds 0, 1 and 3 go to their own handlers; any other kind, including 2, goes to
     * AndroidAppSetIdDataSource.a.
     */
    override fun onSuccess(any: Any?) {
        when (kind) {
            0 -> LocationProvider.handleSuccess(callback, any)
            1 -> Locus.handleSuccess(callback, any)
            3 -> LocusActivity.handleSuccess(callback, any)
            else -> AndroidAppSetIdDataSource.a(callback, any)
        }
    }

    /**
     * Only kind 2 reaches Locus; kinds 0, 1, 3 and all others go to LocusActivity.
     */
    override fun onFailure(error: Exception) = when (kind) {
        2 -> Locus.handleFailure(callback, error)
        else -> LocusActivity.handleFailure(callback, error)
    }

    /**
     * Passes insets.a.g(519) to the callback and returns D0_2.b instead of the insets it received,
     * whatever they were.
     */
    override fun h(view: View, insets: D0_2): D0_2 {
        val systemBars = insets.a.g(519)
        callback.invoke(systemBars)
        return D0_2.b
    }

    /**
     * On success the callback is answered later through a CallbackRelay of kind 5 passed to
     * updateProfile. On error it is answered at once with false, after the message is logged and a
     * FailureEvent built from the mapped error is sent with a null second argument.
     */
    override fun onResult(result: SelnodexResult<SelnodexProfile>) {
        when (result) {
            is SelnodexResult.Success -> SelnodexManager.updateProfile(
                result.value,
                CallbackRelay(callback, 5),
            )
            is SelnodexResult.Error -> {
                val error = result.error
                AppLog.log("ADH_SelnodexManager", "Error fetching Selnodex profile: ${error.localizedMessage}")
                val adhError = SelnodexManager.mapError(error)
                SelnodexManager.sendEvent(FailureEvent(FailureReason(adhError)), null)
                callback.invoke(false)
            }
        }
    }
}
