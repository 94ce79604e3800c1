package com.airbnb.lottie

import com.github.selnodex.LoadingPaywallDialog

/** The app's delayed action (not Lottie's): kind 15 closes the paywall loading screen [target]. */
class j_2(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        (target as LoadingPaywallDialog).dismiss()
    }
}
