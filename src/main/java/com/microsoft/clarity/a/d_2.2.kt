package com.microsoft.clarity.a

import com.microsoft.clarity.ClarityConfig

/** d_2
* 
* Call to set the userId of Clarity Config.
**/
internal class d_2(
	@JvmField val a: ClarityConfig,
	@JvmField val b: String
) : () -> Unit {

	
	override operator fun invoke() {
		a.userId = b
	}
}
