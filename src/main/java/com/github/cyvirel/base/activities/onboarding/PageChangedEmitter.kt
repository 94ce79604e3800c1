/*
 * Suspend lambda that emits true into the activity's pageChangedFlow, ignoring its scope argument.
 */
package com.github.cyvirel.base.activities.onboarding

import kotlinx.coroutines.CoroutineScope

class PageChangedEmitter(private val activity: CommonOnboardingActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.pageChangedFlow.emit(true)
    }
}
