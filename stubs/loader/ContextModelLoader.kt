// Stand-in for a Glide loader that opens its models through the app's context.
package loader

import android.content.Context
import java.io.InputStream

class ContextModelLoader(val context: Context, val kind: Int) : Loader<Any, InputStream>
