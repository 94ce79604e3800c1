// Stand-in for the Facebook SDK's codeless view serializer: hands on to facebook-core's ViewHierarchy.
package hierarchy

import android.view.View
import com.facebook.appevents.codeless.internal.ViewHierarchy
import org.json.JSONObject

object ViewTreeSerializer {
    fun serialize(view: View): JSONObject = ViewHierarchy.getDictionaryOfView(view)
}
