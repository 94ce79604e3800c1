// Stand-in for Glide's resource opener: opens a raw resource by id.
package loader

import android.content.res.Resources

interface RawResourceOpener<Data> {
    fun openResource(i: Int, theme: Resources.Theme?, resources: Resources): Data
}
