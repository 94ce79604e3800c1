package com.microsoft.clarity.a

/** C_2
*
* Actions to be performed when the Clarity implementation is ready.
*
* Passes the value to the I_2 instance once it has been instantiated,
* else keeps it until then.
**/
internal class C_2(
	@JvmField val a: String?
) : () -> Unit {

	override operator fun invoke() {
		synchronized(I_2.p) {

			// if I_2 has been instantiated, set the value on it
			// else keep the value in I_2.j
			val instance = I_2.a
			if (instance != null) {
				instance.a.v = a
			} else {
				I_2.j = a
			}
		}
	}
}
