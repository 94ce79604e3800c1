/*
 * Lets code read a Timestamp's nanoseconds through a Kotlin property reference typed as an Int
 * getter; get casts its receiver, so other objects fail.
 */
package app.firebase.support

import com.google.firebase.Timestamp
import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to Timestamp.nanoseconds.
object TimestampNanosecondsAccessor : PropertyReference1Impl(Timestamp::class.java, "nanoseconds", "getNanoseconds()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Timestamp).nanoseconds
    }
}
