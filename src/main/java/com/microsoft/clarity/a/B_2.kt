package com.microsoft.clarity.a

import com.microsoft.clarity.models.telemetry.ErrorType

/** B_2
*
* Reports an error raised while setting the session started or resumed callback.
**/
internal object B_2 : (Exception) -> Unit {

	override operator fun invoke(exception: Exception) {
			I_2.a(exception,ErrorType.SettingOnSessionStartedOrResumedCallback)
	}

}
