// Stand-in for Glide's loader of resource ids: built from an opener or from the registered id loader.
package loader

import android.content.Context
import java.io.InputStream

class RawResourceLoader(val context: Context, val source: Any) : Loader<Int, InputStream>
