package app.dispatch

import com.github.selnodex.LoadingPaywallDialog

/**
 * The app's no-argument lambdas, one class for several jobs: 19 closes the paywall loading
 * screen (dismiss, then its onClose); 20 runs the lambda it holds (the loading bar is full).
 */
class SwitchLambda(val target: Any?, val kind: Int) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            19 -> {
                val dialog = target as LoadingPaywallDialog
                dialog.dismiss()
                dialog.onClose?.invoke()
            }
            else -> (target as () -> Any?).invoke()
        }
        return Unit
    }
}
