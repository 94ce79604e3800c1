/*
 * Callback that, for each back stack entry it receives, sets the shared flag and gives the
 * controller the slice of provider entries from the shared cursor up to that entry. finalFragment
 * is the cursor and moves past each entry that is found, so successive calls hand over consecutive
 * slices.
 */
package app.dispatch

import base.KotlinUnit
import android.os.Bundle
import java.util.ArrayList
import kotlin.collections.x_2
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.y_2
import nav.BackStackEntry
import callback.ValueCallback

class NavigationEntryCollector(
    val isBackStackUpdated: y_2,
    val provider: ArrayList<BackStackEntry>,
    val finalFragment: Ref.IntRef,
    val callback: NavigationController,
    val args: Bundle?,
) : ValueCallback {
    override fun invoke(obj: Any?): Any {
        val backStackEntry = obj as BackStackEntry
        isBackStackUpdated.element = true
        val indexOfBackStackEntry: Int = this.provider.indexOf(backStackEntry)
        // Example with provider [A, B, C, D] and cursor 0: B gives [A, B] and moves the cursor to
        // 2, then D gives [C, D] and moves it to 4. Entries must arrive in provider order, because
        // one before the cursor makes subList throw. The slice is a view backed by provider.
        val entrySublist: List<BackStackEntry> = if (indexOfBackStackEntry != -1) {
            val entrySublist2: MutableList<BackStackEntry> = this.provider.subList(
                this.finalFragment.element, indexOfBackStackEntry + 1
            )
            this.finalFragment.element = indexOfBackStackEntry + 1
            entrySublist2
        } else {
            x_2.INSTANCE
        }
        this.callback.addBackStackEntry(
            backStackEntry.destination, this.args, backStackEntry,
            entrySublist
        )
        return KotlinUnit.INSTANCE
    }
}
