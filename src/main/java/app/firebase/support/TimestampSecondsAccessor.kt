/*
 * Reads a Timestamp's seconds through a Kotlin property reference whose getter returns a Long; get
 * casts its receiver to Timestamp first.
 */
package app.firebase.support

import com.google.firebase.Timestamp
import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to Timestamp.seconds.
object TimestampSecondsAccessor : PropertyReference1Impl(Timestamp::class.java, "seconds", "getSeconds()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Timestamp).seconds
    }
}
