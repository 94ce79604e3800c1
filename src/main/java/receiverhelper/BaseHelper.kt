/*
 * Gives subclasses two untyped slots, first and second. Their meaning depends on the constructor
 * and the methods used: a context, a reusable two-int buffer, a host whose k registers receivers,
 * a menu wrapper cache, or a class. Each method casts the slots to the types it expects, so a
 * method that does not match how the slots were filled can fail with a ClassCastException. The
 * receiver path keeps the live receiver in first and unregisters it before each new registration.
 */
package receiverhelper

import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.view.MenuItem
import androidx.appcompat.app.C_2
import androidx.collection.c0_2
import app.children.ChildKey
import app.providers.ProviderFactory
import app.providers.ProviderResult
import app.providers.TypeResolver
import com.facebook.internal.d_2
import menucompat.CompatMenuItem
import menuwrapper.MenuItemWrapper
import java.io.File

abstract class BaseHelper(var first: Any?, var second: Any?) :
    ProviderFactory {

    constructor(context: Context): this(context, null)

    constructor(): this(null, IntArray(2))

    constructor(host: C_2): this(null, host)
    abstract fun getSpansAt(i: Int): IntArray?

    abstract fun attachTo(key: ChildKey): BaseHelper

    abstract fun getSpanCount(): Int

    abstract fun getSpans(i: Int): IntArray?

    override fun createProvider(tr: TypeResolver): ProviderResult {
        // Here first must be a Context, and second is the Class used in both resolutions.
        val clazz = second as Class<*>
        return FileUriProvider(first as Context,
            tr.resolve(File::class.java, clazz),
            tr.resolve(Uri::class.java, clazz),
                clazz)
    }

    fun unregisterReceiver(): Unit {
        val receiver = first as d_2?
        if (receiver != null) {
            try {
                (second as C_2).k.unregisterReceiver(
                    receiver
                )
            } catch (e: IllegalArgumentException) {
                Unit
            }
            // Clearing first makes the next registerReceiver build a new receiver.
            first = null
        }
    }

    fun wrapMenuItem(menuItem: MenuItem): MenuItem? {
        return if (menuItem is CompatMenuItem)
            (second as c0_2<Any?, Any?>?).let {
                if (it == null) {
                    // The cache is created in second on the first CompatMenuItem.
                    c0_2<Any?, Any?>(0).also { created -> second = created }
                } else
                    it
            }.let { map ->
                (map.get(menuItem) as MenuItem?).let {
                    if (it == null)
                        // Each CompatMenuItem gets one wrapper, which is reused on later calls.
                        // Any other item is returned unchanged.
                        MenuItemWrapper(first as Context, menuItem).also { item ->
                            map.put(menuItem, item)
                        }
                    else
                        it
                }
            }
        else
            menuItem
    }

    fun makePair(index: Int, end: Int): IntArray? {
        if (index >= 0 && end >= 0 && index != end) {
            // Writes into the one array from the no-argument constructor, so each call overwrites
            // the previous pair. makePair(2, 5) gives [2, 5], while makePair(3, 3) or any negative
            // argument gives null.
            return (second as IntArray).apply {
                this[0] = index
                this[1] = end
            }
        }
        return null
    }

    fun getText(): String = first as String? ?: throw UninitializedPropertyAccessException("lateinit property text has not been initialized")

    abstract fun onUpdate()

    abstract fun createIntentFilter(): IntentFilter

    fun registerReceiver(): Unit {
        // Drops any earlier registration, so at most one receiver stays registered.
        unregisterReceiver()
        val intentFilter = createIntentFilter()
        // An empty filter leaves the helper unregistered.
        if (intentFilter.countActions() == 0)
            return
        if (first as d_2? == null)
            first = d_2(this, 3)
        (second as C_2).k.registerReceiver(first as d_2,
            intentFilter)
    }
}
