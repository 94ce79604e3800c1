/*
 * Runs one deferred action, chosen by the numeric task id, against a target whose expected type
 * depends on that id.
 */
package app.dispatch2

import com.github.cyvirel.utils.dotsloader.loaders.LinearDotsLoader
import com.github.cyvirel.utils.system_ui.SystemUIController
import app.consent.ConsentShowError as ConsentError
import logutil.AppLog as AdLogger

class TaskRunnable(val target: Any?, val taskId: Int) : Runnable {

    /**
     * Each branch casts target without checking, so a mismatched target throws ClassCastException;
     * any other id does nothing.
     */
    override fun run() {
        when (taskId) {
            10 -> {
                (target as LinearDotsLoader).invalidate()
            }

            12 -> {
                // The target must be a one-argument callback, which is then given a consent error
                // reporting a form timeout.
                val onResult = target as (Any?) -> Any?
                AdLogger.log("ADH_ConsentUtils", "google consent: timeout after 15000 ms")
                onResult.invoke(ConsentError("Consent form timeout"))
            }

            27 -> {
                // The static helper receives the target controller itself.
                SystemUIController.applyStateToViews(target as SystemUIController)
            }
        }
    }
}
