package com.microsoft.clarity.a

import com.microsoft.clarity.ClarityConfig

/** b_2
*
* Call to set the custom signals callback of Clarity Config.
**/
internal class b_2(
	@JvmField val a: ClarityConfig,
	@JvmField val b: (Any?, Any?) -> Unit
) : () -> Unit {
	override operator fun invoke() {
		a.customSignalsCallback = b
	}
}
