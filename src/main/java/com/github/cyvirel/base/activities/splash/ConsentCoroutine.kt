/*
 * Suspending step that runs the activity's consent dialog in a child coroutine and waits for it to
 * finish.
 */
package com.github.cyvirel.base.activities.splash

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class ConsentCoroutine(
    private val activity: CommonSplashActivity<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.async { activity.showConsentDialog() }.await()
    }
}
