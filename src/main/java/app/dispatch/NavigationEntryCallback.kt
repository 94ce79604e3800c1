/*
 * Callback run for one back stack entry: it sets element to true on both captured flag holders,
 * then asks the NavigationController to pop that entry. It passes on the stored
 * destinationPersisted value and list, and returns KotlinUnit.INSTANCE.
 */
package app.dispatch

import base.KotlinUnit
import kotlin.jvm.internal.y_2
import nav.BackStackEntry
import callback.ValueCallback

class NavigationEntryCallback(
    val isBackStackUpdated: y_2,
    val isLinkedNavigationTriggered: y_2,
    val callback: NavigationController,
    val destinationPersisted: Boolean,
    val popUpToBuilderList: kotlin.collections.n_2,
) : ValueCallback {
    override fun invoke(obj: Any?): Any {
        val backStackEntry = obj as BackStackEntry
        isBackStackUpdated.element = true
        isLinkedNavigationTriggered.element = true
        this.callback.popBackStackEntry(
            backStackEntry,
            this.destinationPersisted,
            this.popUpToBuilderList
        )
        return KotlinUnit.INSTANCE
    }
}
