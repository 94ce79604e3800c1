package com.microsoft.clarity.a

import com.microsoft.clarity.models.telemetry.ErrorType

/** H_2
*
* Reports an error raised while masking.
**/
internal object H_2 : (Exception) -> Unit {

	override operator fun invoke(exception: Exception) {
			I_2.a(exception,ErrorType.Masking)
	}

}
