package com.microsoft.clarity.a

import com.microsoft.clarity.models.telemetry.ErrorType

/** F_2
*
* Reports an error raised while starting a new Clarity session.
**/
internal object F_2 : (Exception) -> Unit {

	override operator fun invoke(exception: Exception) {
			I_2.a(exception,ErrorType.StartNewClaritySession)
	}

}
