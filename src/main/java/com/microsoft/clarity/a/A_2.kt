package com.microsoft.clarity.a

import com.microsoft.clarity.SessionStartedCallback

/** A_2
*
* Actions to be performed when the Clarity implementation is ready.
*
* Passes the session started callback to the I_2 instance once it
* has been instantiated, else keeps it until then.
**/
internal class A_2(
	@JvmField val a: SessionStartedCallback
) : () -> Unit {

	override operator fun invoke() {
		synchronized(I_2.p) {

			// if I_2 has been instantiated, hand the callback to it
			// else keep the callback in I_2.k
			val instance = I_2.a
			if (instance != null) {
				instance.a(a)
			} else {
				I_2.k = a
			}
		}
	}
}
