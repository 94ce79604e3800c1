/*
 * Gathers unrelated static helpers in AdsManager's companion: conversion between org.json values,
 * plain maps and lists, and JSON text; reflective construction of no-argument classes; theme
 * lookups for colors and motion easing; color blending in linear light; outline setup chosen by
 * API level; a persisted anonymous device id; and a rating computed from a touch position. The
 * only mutable companion state is a lazily created DefaultMotionHelper and a DecimalFormat that
 * computeRating caches on first use. For reading JSON, jsonObjectToMap and jsonToJava call each
 * other recursively, and for writing, toJsonString delegates to the recursive writeJson.
 */
package app.util

import android.animation.TimeInterpolator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Outline
import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.view.animation.AnimationUtils
import android.view.animation.PathInterpolator
import androidx.concurrent.futures.n_2
import androidx.lifecycle.g0_2
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.bumptech.glide.f_2
import com.facebook.appevents.m_2
import com.willy.ratingbar.c_2
import common.MathUtils
import guard.SafeCallGuard
import app.listeners2.RatingChangeListener
import media.AdEvents
import outline.OutlineConvexPath
import outline.OutlinePathApi30
import ui.UiModeHolder
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.HashMap
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern
import kotlin.math.pow
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.l0_2
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.a_2
import kotlin.reflect.jvm.internal.impl.types.q0_2
import kotlinx.coroutines.L_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONStringer

abstract class AdsManager {
    companion object {
        /**
         * Created on the first getInstance call; the same object is returned afterwards.
         */
        private var instance: DefaultMotionHelper? = null
        /**
         * Built by computeRating on first use and reused; it formats with at most two decimals and
         * a '.' separator.
         */
        private var decimalFormat: DecimalFormat? = null

        @JvmStatic
        @Throws(JSONException::class)
        fun jsonObjectToMap(json: JSONObject): HashMap<String, Any?> {
            // Presized to the key count. Each value goes through jsonToJava, so nested objects
            // become HashMaps, arrays become Lists and JSONObject.NULL becomes null. Example:
            // {"a":[1,{"b":null}]} gives {a=[1, {b=null}]}.
            val map = HashMap<String, Any?>(json.length())
            for (key in json.keys()) {
                map[key] = json[key].jsonToJava()
            }
            return map
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun Any?.jsonToJava(): Any? {
            return when (this) {
                is JSONObject -> jsonObjectToMap(this)
                is JSONArray -> (0 until this.length()).map { this[it].jsonToJava() }
                JSONObject.NULL -> null
                else -> this
            }
        }

        @JvmStatic
        @Synchronized
        fun getInstance(): DefaultMotionHelper {
            // @Synchronized on the companion means concurrent first callers still create only one
            // DefaultMotionHelper.
            if (instance == null) {
                instance = DefaultMotionHelper()
            }
            return instance!!
        }

        @JvmStatic
        @Throws(IOException::class)
        fun Any?.toJsonString(): String {
            // Null is handled before the type dispatch and is written as the JSON literal null.
            if (this == null) return "null"
            return when (this) {
                is String -> JSONObject.quote(this)
                is Number -> {
                    try {
                        // numberToString throws JSONException for non-finite values such as NaN;
                        // it is rethrown as IOException, so callers catch a single exception type.
                        JSONObject.numberToString(this)
                    } catch (e: JSONException) {
                        throw IOException("Could not serialize number", e)
                    }
                }
                is Boolean -> if (this) "true" else "false"
                else -> {
                    try {
                        // Maps, collections and any other values are streamed by writeJson into a
                        // fresh JSONStringer, whose text becomes the result.
                        val jsonStringer = JSONStringer().apply { writeJson(this@toJsonString, this) }
                        jsonStringer.toString()
                    } catch (e: JSONException) {
                        throw IOException("Failed to serialize JSON", e)
                    }
                }
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun parseJsonToMap(json: String): HashMap<String, Any?> {
            return try {
                // Malformed text makes the JSONObject constructor throw, and that JSONException is
                // wrapped as an IOException.
                jsonObjectToMap(JSONObject(json))
            } catch (e: JSONException) {
                throw IOException(e)
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun writeJson(value: Any?, stringer: JSONStringer) {
            // Recurses: maps become objects, collections become arrays, and anything else goes to
            // stringer.value. Map keys are cast to String, so a non-String key throws
            // ClassCastException. Each object() and array() call is paired with its end call,
            // which JSONStringer needs to produce balanced output.
            when (value) {
                is Map<*, *> -> {
                    stringer.`object`()
                    value.forEach { (key, v) ->
                        stringer.key(key as String)
                        writeJson(v, stringer)
                    }
                    stringer.endObject()
                }
                is Collection<*> -> {
                    stringer.array()
                    value.forEach { elem -> writeJson(elem, stringer) }
                    stringer.endArray()
                }
                else -> stringer.value(value)
            }
        }

        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            // Only the upper bound is checked, and toIndex equal to size passes, as for an
            // exclusive end; with size 5, toIndex 5 is accepted and 6 is rejected.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        @JvmStatic
        fun createInstance(modelClass: Class<*>): g0_2 {
            val declaredConstructor: Constructor<*>
            try {
                // Only a no-argument constructor is looked up, so a class without one fails here.
                declaredConstructor = modelClass.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
            // Non-public constructors are rejected rather than made accessible.
            if (!Modifier.isPublic(declaredConstructor.modifiers)) {
                throw RuntimeException("Cannot create an instance of $modelClass")
            }
            try {
                return declaredConstructor.newInstance() as g0_2
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
        }

        @JvmStatic
        fun asListenableFuture(source: L_2): n_2 =
            e_2.q(RatingChangeListener(source, 26))

        @JvmStatic
        fun resolveColor(context: Context, attributeResId: Int, defaultValue: Int): Int {
            // The attribute's data is returned only when a resolved value exists and has type
            // TYPE_INT_DEC; every other case yields defaultValue.
            val resolvedAttribute = d_2.w(context, attributeResId)
            return if (resolvedAttribute != null && resolvedAttribute.type == TypedValue.TYPE_INT_DEC) {
                resolvedAttribute.data
            } else {
                defaultValue
            }
        }

        @JvmStatic
        fun throwMissingSavedState(key: String) {
            // Always throws, with a message that quotes the key that had no usable saved value.
            throw IllegalArgumentException(
                "No valid saved state was found for the key '" +
                        key +
                        "'. It may be missing, null, or " +
                        "not of the expected type. This can occur if the value was saved with a different " +
                        "type or if the saved state was modified unexpectedly."
            )
        }

        @JvmStatic
        fun isFunctionCall(value: String, functionName: String): Boolean {
            // Checks only for the name followed by an opening parenthesis and for a final closing
            // parenthesis, not the contents: path(M0 0) matches "path", while
            // cubic-bezier(0,0,1,1) does not.
            return value.startsWith("$functionName(") && value.endsWith(")")
        }

        @JvmStatic
        fun isMediaUri(uri: Uri?): Boolean {
            // True only for content URIs whose authority is media; null gives false.
            return uri != null && "content" == uri.scheme && "media" == uri.authority
        }

        @JvmStatic
        fun parseControlPoint(index: Int, points: Array<String>): Float {
            // A non-numeric entry makes toFloat throw NumberFormatException before the range check
            // runs.
            val result = points[index].toFloat()
            // The bounds are inclusive, so 0 and 1 pass, while 1.2 throws.
            if (result < 0.0f || result > 1.0f) {
                throw IllegalArgumentException(
                    "Motion easing control point value must be between 0 and 1; instead got: $result"
                )
            }
            return result
        }

        @JvmStatic
        fun resolveMotionEasing(context: Context, attrResId: Int, fallbackInterpolator: TimeInterpolator): TimeInterpolator {
            // Returns fallbackInterpolator if the theme lacks the attribute and throws for
            // non-string values. It builds a PathInterpolator for cubic-bezier(...) or path(...)
            // strings, and otherwise loads the interpolator resource named by resourceId.
            val easingAttribute = TypedValue()
            // resolveRefs is true, so attribute references are followed to their final value.
            val resolved = context.theme.resolveAttribute(attrResId, easingAttribute, true)
            if (!resolved) {
                return fallbackInterpolator
            }
            if (easingAttribute.type != TypedValue.TYPE_STRING) {
                throw IllegalArgumentException(
                    "Motion easing theme attribute must be an @interpolator resource for " +
                            "?attr/motionEasing*Interpolator attributes or a string for " +
                            "?attr/motionEasing* attributes."
                )
            }

            // Handle bezier curve or path-based easing.
            val stringValue = easingAttribute.string.toString()
            return if (isFunctionCall(stringValue, "cubic-bezier") || isFunctionCall(stringValue, "path")) {
                if (isFunctionCall(stringValue, "cubic-bezier")) {
                    // cubic-bezier(controlPoint1X, controlPoint1Y, controlPoint2X, controlPoint2Y)
                    val controlPoints = Pattern.compile(",").split(stringValue.substring("cubic-bezier(".length, stringValue.length - 1))
                    // Any count other than four throws; for example, cubic-bezier(0,0,1) reports
                    // 3.
                    if (controlPoints.size != 4) {
                        throw IllegalArgumentException(
                            "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: ${controlPoints.size}"
                        )
                    }
                    // Each point is range-checked by parseControlPoint and read in x1, y1, x2, y2
                    // order, the order the PathInterpolator constructor takes.
                    val controlPoint1X = parseControlPoint(0, controlPoints)
                    val controlPoint1Y = parseControlPoint(1, controlPoints)
                    val controlPoint2X = parseControlPoint(2, controlPoints)
                    val controlPoint2Y = parseControlPoint(3, controlPoints)
                    PathInterpolator(controlPoint1X, controlPoint1Y, controlPoint2X, controlPoint2Y)
                } else {
                    if (isFunctionCall(stringValue, "path")) {
                        // path(pathData)
                        val pathData = stringValue.substring("path(".length, stringValue.length - 1)
                        val p = f_2.m(pathData)
                        return PathInterpolator(p)
                    }
                    throw IllegalArgumentException("Invalid motion easing type: $stringValue")
                }
            } else {
                // If it's not a function call, assume it's just a resource id.
                AnimationUtils.loadInterpolator(context, easingAttribute.resourceId)
            }
        }

        @JvmStatic
        fun Drawable.toColorStateList(): ColorStateList? {
            // A ColorDrawable gives a single-color list, a ColorStateListDrawable gives its own
            // list only on API 29 and up, and any other drawable yields null. The SDK check comes
            // before the type test.
            return when {
                this is ColorDrawable -> ColorStateList.valueOf(color)
                Build.VERSION.SDK_INT >= 29 && this is ColorStateListDrawable -> colorStateList
                else -> null
            }
        }

        @JvmStatic
        fun Outline.setConvexOutline(path: Path) {
            // On API 30 and up, any path is passed to OutlinePathApi30.setPath. On API 29,
            // setConvexPath is tried and its IllegalArgumentException is swallowed. On older
            // levels, setConvexPath is called only when path.isConvex; otherwise the outline is
            // not touched.
            when {
                Build.VERSION.SDK_INT >= 30 -> OutlinePathApi30.setPath(this, path)
                Build.VERSION.SDK_INT >= 29 -> try {
                    OutlineConvexPath.setConvexPath(this, path)
                } catch (e: IllegalArgumentException) {
                    // ignore
                }
                path.isConvex -> OutlineConvexPath.setConvexPath(this, path)
                else -> Unit
            }
        }

        // Bits of `defaults` mark arguments left at their default values.
        @JvmStatic
        fun q0_2.createLazyJavaType(isFlexible: Boolean, containerApplicabilityType: l0_2?, defaults: Int): a_2 {
            // Example: defaults 5 (bits 1 and 4) forces flexible to false, keeps allowFlexible
            // true and drops containerApplicabilityType, so visited is null.
            val flexible = if ((defaults and 1) != 0) false else isFlexible
            val allowFlexible = (defaults and 2) == 0
            val upperBound = if ((defaults and 4) != 0) null else containerApplicabilityType
            val visited = if (upperBound != null) UiModeHolder.setOf(upperBound) else null
            return a_2(this, allowFlexible, flexible, visited, 34)
        }

        @JvmStatic
        fun Float.toLinear(): Float {
            // Decodes an sRGB channel in the range 0 to 1 to linear light, with a straight segment
            // near black; for example, 0.5 gives about 0.214.
            return if (this <= 0.04045f) this / 12.92f else ((this + 0.055f) / 1.055f).pow(2.4f)
        }

        @JvmStatic
        fun Float.toSrgb(): Float {
            val l = this
            // Inverse of toLinear: linear 0.214 encodes back to about 0.5, and values at or below
            // 0.0031308 are multiplied by 12.92.
            return if (l <= 0.0031308f) {
                l * 12.92f
            } else {
                (l.toDouble().pow((1f / 2.4f).toDouble()) * 1.055f.toDouble() - 0.055f.toDouble()).toFloat()
            }
        }

        @JvmStatic
        fun blendArgb(fraction: Float, startColor: Int, endColor: Int): Int {
            // Equal colors or a fraction at or below 0 return startColor, and a fraction at or
            // above 1 returns endColor, so the blend runs only strictly between them.
            if (startColor == endColor || fraction <= 0) {
                return startColor
            }
            if (fraction >= 1) {
                return endColor
            }
            // Each channel is shifted down and masked with 0xff; the mask removes the sign bits
            // that shr copies in when alpha is 0x80 or more. Example: 0x80FF0000 gives alpha
            // 128/255, about 0.502, and red 1.0.
            val startA = (startColor shr 24 and 0xff) / 255.0f
            // The RGB channels are linearized before mixing, while alpha is used as is.
            val startR = ((startColor shr 16 and 0xff) / 255.0f).toLinear()
            val startG = ((startColor shr 8 and 0xff) / 255.0f).toLinear()
            val startB = ((startColor and 0xff) / 255.0f).toLinear()
            val endA = (endColor shr 24 and 0xff) / 255.0f
            val endR = ((endColor shr 16 and 0xff) / 255.0f).toLinear()
            val endG = ((endColor shr 8 and 0xff) / 255.0f).toLinear()
            val endB = ((endColor and 0xff) / 255.0f).toLinear()
            // interpolate in linear space
            val a = MathUtils.scaleAndOffset(endA, startA, fraction, startA)
            val r = MathUtils.scaleAndOffset(endR, startR, fraction, startR)
            val g = MathUtils.scaleAndOffset(endG, startG, fraction, startG)
            val b = MathUtils.scaleAndOffset(endB, startB, fraction, startB)
            // RGB is re-encoded to sRGB, scaled to the range 0 to 255, rounded and packed back as
            // ARGB. An alpha of 128 or more makes the Int negative, which is the normal packed
            // form.
            val a2 = (Math.round(a * 255.0f) shl 24) or
                    (Math.round(r.toSrgb() * 255.0f) shl 16) or
                    (Math.round(g.toSrgb() * 255.0f) shl 8) or
                    Math.round(b.toSrgb() * 255.0f)
            return a2
        }

        @JvmStatic
        fun Context.getAnonymousDeviceId(): String {
            // Double-checked initialisation: m_2.a() is tested before taking a lock on m_2.c() and
            // again inside it, so only one caller loads or generates the id.
            if (m_2.a() == null) {
                synchronized(m_2.c()) {
                    if (m_2.a() == null) {
                        val sp = getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                        // The id stored under anonymousAppDeviceGUID is tried first; it is null
                        // until an id has been saved.
                        val storedId = sp.getString("anonymousAppDeviceGUID", null)
                        // Assignments to m_2.g are skipped while SafeCallGuard.isCrashing reports
                        // true for m_2, and any Throwable is passed to
                        // SafeCallGuard.handleThrowable.
                        if (!SafeCallGuard.isCrashing(m_2::class.java)) {
                            try {
                                m_2.g = storedId
                            } catch (e: Throwable) {
                                SafeCallGuard.handleThrowable(m_2::class.java, e)
                            }
                        }
                        if (m_2.a() == null) {
                            // When nothing is stored, a random UUID with the prefix XZ is
                            // generated and saved with apply, which writes to disk asynchronously.
                            val generatedId = "XZ" + UUID.randomUUID().toString()
                            if (!SafeCallGuard.isCrashing(m_2::class.java)) {
                                try {
                                    m_2.g = generatedId
                                } catch (e: Throwable) {
                                    SafeCallGuard.handleThrowable(m_2::class.java, e)
                                }
                            }

                            // create anonymousAppDeviceGUID and save it to preference
                            sp.edit()
                                .putString("anonymousAppDeviceGUID", m_2.a())
                                .apply()
                        }
                    }
                }
            }
            // Throws IllegalStateException if no id was set, for instance when the guard skipped
            // both assignments.
            return m_2.a() ?: error("Required value was null.")
        }

        @JvmStatic
        fun c_2.computeRating(stepSize: Float, touchX: Float): Float {
            // Built once with Locale.ENGLISH symbols and '.' as the separator, so the formatted
            // text parses back with toFloat whatever the device locale is.
            if (decimalFormat == null) {
                // #.## rounds to the hundredths place
                val dfs = DecimalFormatSymbols(Locale.ENGLISH)
                dfs.decimalSeparator = '.'
                decimalFormat = DecimalFormat("#.##", dfs)
            }
            val format: NumberFormat = decimalFormat!!
            // The touch offset from left divided by width is rounded to hundredths, then rounded
            // to the nearest multiple of stepSize. Example: left 0, width 100, touchX 37 and
            // stepSize 0.5 give 0.37, then round(0.74) = 1, so 0.5.
            val stepSizedValue =
                Math.round(format.format(((touchX - left) / width).toDouble()).toFloat() / stepSize) * stepSize
            // The result is the Int held in tag minus (1 - stepSizedValue), formatted to two
            // decimals; with tag 3, the example above gives 2.5.
            return format.format(((this@computeRating.tag as Int) - (1.0f - stepSizedValue)).toDouble()).toFloat()
        }
    }

    /**
     * The only abstract member, which concrete subclasses must implement; none of the companion
     * helpers call it.
     */
    abstract fun applyShapeMetrics(events: AdEvents, first: Float, second: Float)
}
