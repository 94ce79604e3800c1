package com.microsoft.clarity.a

import com.microsoft.clarity.i.s
import com.microsoft.clarity.models.ConsentSource
import com.microsoft.clarity.models.ConsentStatus

/** e_2
* 
* Set consent in the I_2 instance once it is created,
* else keep the consent until then.
**/

internal class e_2(
	@JvmField val a: Boolean,
	@JvmField val b: Boolean
) : () -> Unit {

	override operator fun invoke() {

		// consent status given through the API
		val consent = ConsentStatus(ConsentSource.API, a, b)

		synchronized(I_2.p) {
			// if the I_2 instance already exists, pass the consent to it
			// Set consent to I_2.o
			val instance = I_2.a
			if (instance != null) {
				instance.b.a(consent, s(instance))
			} else {
				I_2.o = consent
			}
		}
	}
}
