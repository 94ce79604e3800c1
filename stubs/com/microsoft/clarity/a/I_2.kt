// Stand-in for Microsoft Clarity's internal facade (com.microsoft.clarity.a.I): the Clarity instance once it
// is made (never, here: nothing is recorded), and what the API calls of the first commit's lambdas
// (com.microsoft.clarity.a.A_2 .. H_2, a_2 .. e_2) keep for it until then; errors go to logcat.
package com.microsoft.clarity.a

import android.util.Log
import android.view.View
import com.microsoft.clarity.SessionStartedCallback
import com.microsoft.clarity.i.s
import com.microsoft.clarity.models.ConsentStatus
import com.microsoft.clarity.models.telemetry.ErrorType
import java.lang.ref.WeakReference

class I_2 {
    /** The session: the screen name the user gave ([v]) and the session-started listeners. */
    class Session {
        var v: String? = null
        val listeners = ArrayList<SessionStartedCallback>()

        fun a(callback: SessionStartedCallback) {
            listeners.add(callback)
        }
    }

    /** The consent in force, and the instance it was applied to. */
    class Consent {
        var status: ConsentStatus? = null
        var appliedTo: I_2? = null

        fun a(consent: ConsentStatus, target: s) {
            status = consent
            appliedTo = target.a
        }
    }

    val a = Session()
    val b = Consent()
    var sessionStartedCallback: SessionStartedCallback? = null
    val maskedViews = ArrayList<WeakReference<View?>>()

    fun a(callback: SessionStartedCallback) {
        sessionStartedCallback = callback
    }

    fun b(view: View?) {
        if (maskedViews.none { it.get() == view }) maskedViews.add(WeakReference(view))
    }

    companion object {
        /** Lock for the instance and the values kept for it. */
        @JvmField val p = Any()
        @JvmField var a: I_2? = null
        @JvmField var j: String? = null
        @JvmField var k: SessionStartedCallback? = null
        @JvmField val e = ArrayList<WeakReference<View?>>()
        @JvmField var l = false
        @JvmField var m: SessionStartedCallback? = null
        @JvmField var o: ConsentStatus? = null

        @JvmStatic
        fun a(exception: Exception, type: ErrorType) {
            Log.e("Clarity", type.name, exception)
        }
    }
}
