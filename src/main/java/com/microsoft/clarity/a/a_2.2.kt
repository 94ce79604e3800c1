package com.microsoft.clarity.a

import com.microsoft.clarity.ClarityConfig
import com.microsoft.clarity.models.ApplicationFramework

/** a_2
* 
* Call to set the ApplicationFramework of Clarity Config.
**/
internal class a_2(
	@JvmField val a: ClarityConfig,
	@JvmField val b: ApplicationFramework
) : () -> Unit {

	
	override operator fun invoke() {
		a.applicationFramework = b
	}
}
