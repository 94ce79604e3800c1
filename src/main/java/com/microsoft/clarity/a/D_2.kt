package com.microsoft.clarity.a

import com.microsoft.clarity.models.telemetry.ErrorType

/** D_2
*
* Reports an error raised while setting the user provided screen name.
**/
internal object D_2 : (Exception) -> Unit {

	override operator fun invoke(exception: Exception) {
			I_2.a(exception,ErrorType.SettingUserProvidedScreenName)
	}

}
