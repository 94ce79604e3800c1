// Stand-in for the Facebook SDK's codeless ViewIndexer (its fields are private in facebook-core):
// the activity whose views are indexed and the main-thread handler that takes the screenshot.
package indexing

import android.app.Activity
import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference

class ViewHierarchyIndexer(activity: Activity) {
    val activityReference = WeakReference(activity)
    val handler = Handler(Looper.getMainLooper())

    companion object {
        @JvmStatic
        fun getTag(): String = "ViewIndexer"
    }
}
