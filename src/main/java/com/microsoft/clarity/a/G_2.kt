package com.microsoft.clarity.a

import android.view.View

import java.lang.ref.WeakReference

/** G_2
* 
* Passes the view to be masked to the I_2 instance once it
* has been instantiated, else keeps it until then.
**/
internal class G_2(
	@JvmField val a: View?
) : () -> Unit {

	override operator fun invoke() {
		synchronized(I_2.p) {

			// if I_2 has been instantiated, pass the view to it
			// else add a weak reference to I_2.e unless the view is already there
			val instance = I_2.a
			if (instance != null) {
				instance.b(a)
			} else if (I_2.e.none { weakRef -> weakRef.get() == a }) {
				I_2.e.add(WeakReference(a))
			}
		}
	}
}
