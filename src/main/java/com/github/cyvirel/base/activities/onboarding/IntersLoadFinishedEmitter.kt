/*
 * Suspend lambda that emits true into the activity's intersLoadFinishedFlow, ignoring its scope
 * argument.
 */
package com.github.cyvirel.base.activities.onboarding

import kotlinx.coroutines.CoroutineScope

class IntersLoadFinishedEmitter(private val activity: CommonOnboardingActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.intersLoadFinishedFlow.emit(true)
    }
}
