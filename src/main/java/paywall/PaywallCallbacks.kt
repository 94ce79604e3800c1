package paywall

import listeners.TestStartActionListener

/**
 * The onboarding paywall's preload under the name the splash reads: DrivingApplication's
 * TestStartActionListener.listener, which loads the placement, then runs the callback it is given.
 */
object PaywallCallbacks {
    val showHandler: ((() -> Unit) -> Unit)?
        get() = TestStartActionListener.listener?.let { listener -> { done -> listener(done) } }
}
