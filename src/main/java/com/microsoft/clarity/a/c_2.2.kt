package com.microsoft.clarity.a

import com.microsoft.clarity.ClarityConfig
import com.microsoft.clarity.models.LogLevel

/** c_2
* 
* Call to set logLevel of Clarity Config.
**/
internal class c_2(
	@JvmField val a: ClarityConfig,
	@JvmField val b: LogLevel
) : () -> Unit {

	
	override operator fun invoke() {
		a.logLevel = b
	}
}
