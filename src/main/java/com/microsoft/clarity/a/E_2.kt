package com.microsoft.clarity.a

import com.microsoft.clarity.SessionStartedCallback

/** E_2
*
* Adds the session started listener to the I_2 instance once it
* has been instantiated, else keeps it until then.
**/
internal class E_2(
	@JvmField val a: SessionStartedCallback
) : () -> Unit {

	override operator fun invoke() {
		synchronized(I_2.p) {

			// if I_2 has been instantiated, add the listener to it
			// Add callback to I_2.m
			val instance = I_2.a
			if (instance != null) {
				instance.a.a(a)
			} else {
				I_2.l = true
				I_2.m = a
			}
		}
	}
}
