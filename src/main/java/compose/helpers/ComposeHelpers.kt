/*
 * Stateless top-level helpers: string and StringBuilder assembly, argument checks, map and list
 * fills, Compose layout-weight modifiers, null-aware encoding, arithmetic on two floats packed in
 * a Long, and drawing wrappers. The drawing wrappers read a bit mask to swap arguments for
 * defaults, and several compute a default size by passing the drawing area and the origin to
 * subtractOffsets. Each function works only through its arguments.
 */
package compose.helpers

import values.NamedValue

import drawing.ConsentCallback
import drawing.DefaultStyle
import drawing.PaintStyle
import drawing.TestStartActionListener

import serial.Serializer

import encoding.Encoder

import intrinsics.CoroutineIntrinsics

import sizes.SizeMath

import androidx.compose.animation.core.h_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.s
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.F_2
import androidx.compose.ui.graphics.P_2
import androidx.compose.ui.graphics.r_2
import androidx.compose.ui.graphics.v_2
import androidx.compose.ui.graphics.w_2
import androidx.compose.ui.node.U_2
import androidx.compose.ui.node.l_2

import java.util.ArrayList
import java.util.HashMap
import java.util.Iterator

/**
 * Returns the builder, not a String; for example (1, 2, "(", ",", ")") builds "(1,2)".
 */
fun appendParts(firstInt: Int, secondInt: Int, prefix: String, midText: String, suffix: String): StringBuilder =
    StringBuilder(prefix).append(firstInt).append(midText).append(secondInt).append(suffix)

fun validateAll(a: Int, b: Int, c: Int, d: Int, e: Int): Unit {
    CoroutineIntrinsics.check(a)
    CoroutineIntrinsics.check(b)
    CoroutineIntrinsics.check(c)
    CoroutineIntrinsics.check(d)
    CoroutineIntrinsics.check(e)
}
/**
 * Same order as appendParts but with no suffix, appended to the caller's builder.
 */
fun appendPairs(firstInt: Int, secondInt: Int, prefix: String, midText: String, builder: StringBuilder): Unit {
    builder.append(prefix)
    builder.append(firstInt)
    builder.append(midText)
    builder.append(secondInt)
}
fun scrollToItem(
    index: Int, state: s, offset: Int, slack: l_2,
): Unit {
    state.i0(index)
    state.b(offset, slack)
}
/**
 * If keyA equals keyB, put replaces the first entry, so second wins.
 */
fun putPair(value: Int, map: HashMap<String, Int>, keyA: String, second: Int, keyB: String): Unit {
    map.put(keyA, value)
    map.put(keyB, second)
}
/**
 * The unit follows the formatted number directly, with no separator.
 */
fun appendSize(rawSize: Long, unit: String, builder: StringBuilder): Unit {
    builder.append(v_2.i(rawSize))
    builder.append(unit)
}

fun addNamedValue(name: String, value: Any?, sink: ArrayList<NamedValue>): Unit {
    sink.add(NamedValue(name, value))
}

fun isNotNull(p: Any?): Boolean = p != null

/**
 * A weight of 0, a negative one, or NaN fails the check (NaN > 0 is false); only positive infinity
 * exceeds Float.MAX_VALUE and is capped to it.
 */
fun weightColumn(scope: ColumnScope, modifier: Modifier, weight: Float): Modifier {
    require(weight > 0.0) { "invalid weight $weight; must be greater than zero" }
    return modifier.then(
        LayoutWeightElement(
            if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight
        )
    )
}
/**
 * Same rules as weightColumn; only the scope type differs.
 */
fun weightRow(scope: RowScope, modifier: Modifier, weight: Float): Modifier {
    require(weight > 0.0) { "invalid weight $weight; must be greater than zero" }
    return modifier.then(
        LayoutWeightElement(
            if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight
        )
    )
}

// Nullable descriptors take the value as is; otherwise a null value is written as an explicit null.
fun encodeNullableValue(encoder: Encoder, serializer: Serializer, value: Any?): Unit {
    if (serializer.descriptor.isNullable()) {
        encoder.encodeValue(serializer, value)
        return
    }
    if (value == null) {
        encoder.encodeNull()
        return
    }
    encoder.encodeValue(serializer, value)
}

/**
 * Equality counts as reached.
 */
fun hasReachedEnd(animation: h_2, playTimeNanos: Long): Boolean =
    playTimeNanos >= animation.d()

// Both values pack two floats (high and low 32 bits); the result packs their differences.
fun subtractOffsets(first: Long, second: Long): Long {
    // For example, first packing (5, 3) and second packing (2, 1) give the packed result (3, 2).
    val x = Float.fromBits((first shr 32).toInt()) - Float.fromBits((second shr 32).toInt())
    val y = Float.fromBits((first and 0xffffffffL).toInt()) - Float.fromBits((second and 0xffffffffL).toInt())
    // Masking the low part stops a negative float's sign bits, spread by toLong, from overwriting
    // the high 32 bits.
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

/**
 * For example (10, 4, 2, 1) gives (10 - 4) * 2 + 1 = 13.
 */
fun scaleAndOffset(start: Float, anchor: Float, scale: Float, offset: Float): Float =
    (start - anchor) * scale + offset
/**
 * Uses the raw bit pattern, so 0f and -0f give different results; Int overflow wraps.
 */
fun hashFloat(value: Float, offset: Int, multiplier: Int): Int =
    (value.toBits() + offset) * multiplier
fun sumInts(a: Int, b: Int, c: Int, d: Int): Int = a + b + c + d
/**
 * Advances the iterator by one element and returns, without throwing, a new ClassCastException
 * with no message; a null element throws at !!.
 */
fun castFailure(iterator: Iterator<*>): ClassCastException {
    iterator.next()!!::class.java
    return java.lang.ClassCastException()
}
fun joinInts(firstInt: Int, secondInt: Int, prefix: String, midText: String): String =
    StringBuilder(prefix).append(firstInt).append(midText).append(secondInt).toString()
/**
 * Returns everything in sink, including text it held before this call.
 */
fun joinIntsTo(firstInt: Int, secondInt: Int, prefix: String, midText: String, sink: StringBuilder): String {
    sink.append(prefix)
    sink.append(firstInt)
    sink.append(midText)
    sink.append(secondInt)
    return sink.toString()
}
fun appendIntTo(value: Int, prefix: String, sink: StringBuilder): String {
    sink.append(prefix)
    sink.append(value)
    return sink.toString()
}
fun joinLong(value: Long, prefix: String): String =
    StringBuilder(prefix).append(value).toString()
/**
 * Uses the runtime class, so a boxed Int gives "java.lang.Integer" followed by suffix.
 */
fun classNameWith(n: Number, suffix: String): String =
    n::class.java.name + suffix
fun concat3(prefix: String, mid: String, suffix: String): String =
    StringBuilder(prefix).append(mid).append(suffix).toString()
fun concat4(a: String, b: String, c: String, d: String): String = a + b + c + d
fun appendFloatChar(sink: StringBuilder, topY: Float, suffix: Char): String {
    sink.append(topY); sink.append(suffix); return sink.toString()
}
fun appendIntChar(sink: StringBuilder, endY: Int, suffix: Char): String {
    sink.append(endY); sink.append(suffix); return sink.toString()
}
fun appendLongChar(sink: StringBuilder, offset: Long, suffix: Char): String {
    sink.append(offset); sink.append(suffix); return sink.toString()
}
fun appendBoolChar(sink: StringBuilder, isBottomRounded: Boolean, suffix: Char): String {
    sink.append(isBottomRounded); sink.append(suffix); return sink.toString()
}
/**
 * The String is appended after the boolean: true with "x" yields "truex".
 */
fun appendBoolString(sink: StringBuilder, isVerticalArc: Boolean, prefix: String): String {
    sink.append(isVerticalArc); sink.append(prefix); return sink.toString()
}
/**
 * A null message is appended as the text "null".
 */
fun appendErrorMessage(error: Throwable, sink: StringBuilder): String {
    sink.append(error.message)
    return sink.toString()
}

// Draw helpers below: each bit set in mask replaces the matching argument with its default.

fun drawCircleDefaults(
    radius: Float,
    mask: Int,
    color: Long,
    center: Long,
    e: ConsentCallback,
) {
    // Bit 2 sets the radius to half of the smaller side of e.size(); bit 4 uses e.center(); other
    // bits are ignored.
    e.drawCircle(
        color,
        if ((mask and 2) != 0) SizeMath.smallerSide(e.size()) / 2f else radius,
        if ((mask and 4) != 0) e.center() else center,
    )
}


fun drawPathDefaults(
    e: ConsentCallback,
    path: F_2,
    size: Long,
    dstSize: Long,
    alpha: Float,
    style: w_2,
    blendMode: Int,
    mask: Int,
) {
    // The second argument is always 0L; bit 0x10 reuses size for the destination size, bit 0x20
    // sets alpha 1f, and bit 0x200 passes 1 instead of blendMode.
    e.drawPath(
        path,
        0L,
        size,
        if ((mask and 0x10) != 0) size else dstSize,
        if ((mask and 0x20) != 0) 1f else alpha,
        style,
        if ((mask and 0x200) != 0) 1 else blendMode,
    )
}


fun drawImageDefaults(
    e: ConsentCallback,
    image: P_2,
    brush: r_2,
    filterQuality: TestStartActionListener,
    mask: Int,
) {
    // Alpha is fixed at 1f; the last argument is 3 with bit 0x20 and 0 otherwise, as no caller
    // value exists for it.
    e.drawImage(
        image,
        brush,
        1f,
        if ((mask and 8) != 0) DefaultStyle.INSTANCE else filterQuality,
        if ((mask and 0x20) != 0) 3 else 0,
    )
}


fun drawRectDefaults(
    e: ConsentCallback,
    color: r_2,
    topLeft: Long,
    size: Long,
    alpha: Float,
    style: PaintStyle,
    mask: Int,
) {
    // Origin is resolved first, so bit 4 fills to the area's far corner: area (100, 50) with
    // topLeft (10, 5) gives size (90, 45).
    val origin = if ((mask and 2) != 0) 0L else topLeft
    e.drawRect(
        color,
        origin,
        if ((mask and 4) != 0) subtractOffsets(e.size(), origin) else size,
        if ((mask and 8) != 0) 1f else alpha,
        if ((mask and 0x10) != 0) DefaultStyle.INSTANCE else style,
    )
}


fun drawLineDefaults(
    strokeWidth: Float,
    mask: Int,
    color: Long,
    end: Long,
    e: ConsentCallback,
) {
    // The line always starts at 0L; subtracting the packed zero leaves e.size() unchanged, so bit
    // 4 ends the line at the area's far corner.
    val lineEnd = if ((mask and 4) != 0) subtractOffsets(e.size(), 0L) else end
    val blendMode = if ((mask and 0x40) != 0) 3 else 0
    e.drawLine(color, 0L, lineEnd, if ((mask and 8) != 0) 1f else strokeWidth, DefaultStyle.INSTANCE, blendMode)
}


fun drawOvalDefaults(
    u: U_2,
    size: r_2,
    topLeft: Long,
    dstSize: Long,
    radius: Long,
    style: PaintStyle,
    mask: Int,
) {
    // Same origin and size defaults as drawRectDefaults; radius is always passed through and alpha
    // is fixed at 1f.
    val origin = if ((mask and 2) != 0) 0L else topLeft
    u.g(
        size,
        origin,
        if ((mask and 4) != 0) subtractOffsets(u.c(), origin) else dstSize,
        radius,
        1f,
        if ((mask and 0x20) != 0) DefaultStyle.INSTANCE else style,
    )
}
