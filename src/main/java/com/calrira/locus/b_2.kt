package com.calrira.locus

import com.google.android.gms.tasks.OnSuccessListener

/** Task success listener; kind 2 hands the result to [target] (the Firebase app instance id to Selnodex). */
class b_2(val target: Any, val kind: Int) : OnSuccessListener<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        (target as (Any?) -> Any?).invoke(result)
    }
}
