package com.github.ai

import com.microsoft.clarity.Clarity

/** Kind 29: tags the Clarity session with the Adjust device id. */
class ClarityConsentAction(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(adid: Any?) {
        Clarity.setCustomUserId(adid as String)
    }
}
