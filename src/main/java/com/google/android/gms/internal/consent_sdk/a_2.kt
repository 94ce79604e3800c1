/*
 * Gathers unrelated static helpers in the companion of an abstract class, exposed to Java through
 * @JvmStatic. Several add a hash and a trailing value to an int from an outside call, several
 * build a string from pieces and hand it to a log or reporting call, and several read through
 * c_2.n(). The rest apply listeners, spans, layout rules or resource release to Android objects.
 * No helper keeps state, so they can be called in any order.
 */
package com.google.android.gms.internal.consent_sdk

import android.content.ContentProviderClient
import android.content.res.TypedArray
import android.drm.DrmManagerClient
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import app.dispatch.SwitchLambda
import listeners.ConsentCallback
import executors.ExecutorCompat
import checks.Checker
import model.Element
import com.calrira.locus.b_2
import com.google.android.material.datepicker.h_2
import com.google.common.collect.Z0_2
import com.google.common.collect.a1
import com.mbridge.msdk.foundation.controller.c_2
import com.mbridge.msdk.foundation.same.report.l_2
import com.mbridge.msdk.foundation.tools.q0_2
import com.mbridge.msdk.foundation.tools.v0_2
import com.mbridge.msdk.setting.g_2
import style.AdError2
import style.AdError2Float
import java.util.Objects
import java.util.concurrent.ExecutorService
import kotlin.jvm.internal.F_2
import parser.ParseResult
import parser.TestStartActionListener
import parser.TestStartViewListener

abstract class a_2 {
    companion object {
        @JvmStatic
        fun A(prefix: String, suffix: String, tag: String) {
            // The result is prefix followed by suffix, passed to q0_2.a with tag as the first
            // argument.
            val sb = StringBuilder(prefix)
            sb.append(suffix)
            q0_2.a(tag, sb.toString())
        }

        @JvmStatic
        fun B(value: Int, hash: Int, last: Int): Int {
            val v1 = com.google.android.gms.internal.play_billing.zzgr.zzz(value)

            // Int addition wraps on overflow. For example, if zzz returns 5, then hash 31 and last
            // 2 give 38.
            val resultHash = v1 + hash + last
            var resultLast = resultHash

            return resultLast
        }

        @JvmStatic
        fun C(returnedString: Int, hash: Int, last: Int): Int {
            var v1: Int = com.google.android.recaptcha.internal.zzln.zzA(returnedString)

            // This follows the same sum as B, with zzln.zzA supplying the base value.
            v1 += hash

            return v1 + last
        }

        @JvmStatic
        fun D(vararg editTexts: EditText) {
            // An empty call returns before indexing editTexts[0], which would throw.
            if (editTexts.isEmpty()) return

            // One listener instance is shared by every field.
            val listener = h_2(editTexts, 0)
            for (editText in editTexts) {
                editText.setOnFocusChangeListener(listener)
            }
            val view: View = editTexts[0]
            // Only the first field gets the delayed callback, posted 100 ms later.
            view.postDelayed(ConsentCallback(3, view), 100L)

        }

        // When both are AdError2Float, a NaN b in self falls back to other's b.
        @JvmStatic
        fun a(other: AdError2, self: AdError2): AdError2 {
            if (self is AdError2Float && other is AdError2Float) {
                return AdError2Float(self.a, if (java.lang.Float.isNaN(self.b)) other.b else self.b)
            }
            // When self is an AdError2Float and other is not, self is returned unchanged. When
            // neither is one, self.c combines them. When only other is one, other is returned.
            return if (self is AdError2Float && other !is AdError2Float) {
                self
            } else if (self is AdError2Float || other !is AdError2Float) {
                self.c(SwitchLambda(other, 29))
            } else {
                other
            }
        }

        @JvmStatic
        fun b(parser: TestStartViewListener, bytes: ByteArray, length: Int): ParseResult {
            // The builder is handed to the callback wrapper before parsing and read back
            // afterwards. The ParseResult therefore holds the builder's state once f returns.
            val builder: Z0_2 = a1.builder()
            Objects.requireNonNull(builder)
            val forwardingCallback = b_2(builder, 22)
            // Only bytes from offset 0 up to length are passed to the parser.
            parser.f(bytes, 0, length, TestStartActionListener.c, forwardingCallback)

            return ParseResult(builder.b())
        }

        @JvmStatic
        fun c(f: Float): Int {
            // The first argument comes from the same c_2.n().d() source that f uses.
            return v0_2.a(c_2.n().d(), f)
        }

        @JvmStatic
        fun d(value: Int, hash: Int, last: Int): Int {
            // This is the same add-hash-then-last pattern as B and C, based on zzpv.zzC.
            val v1 = zzpv.zzC(value) + hash

            return v1 + last
        }

        @JvmStatic
        fun e(hashCode: Int, hash: Int, list: List<*>): Int {
            // For an empty list, the List contract makes hashCode 1. So hashCode 2 and hash 31
            // give (1 + 2) * 31 = 93.
            val v1 = list.hashCode() + hashCode

            return v1 * hash
        }

        @JvmStatic
        fun f(): com.mbridge.msdk.foundation.same.image.b_2 {
            val d = c_2.n().d()
            return com.mbridge.msdk.foundation.same.image.b_2.a(d)
        }

        @JvmStatic
        fun g(build: String): l_2 {
            return l_2.b_2(build).a()
        }

        @JvmStatic
        fun h(settings: com.mbridge.msdk.setting.h_2): g_2? {
            var dVar = c_2.n().b()
            // The result is nullable, so callers must handle a null from settings.d.
            return settings.d(dVar)
        }

        @JvmStatic
        fun i(value: Int, list: List<*>): Any? {
            var i = list.size
            // The index counts back from the end. With size 3, value 1 reads index 2, the last
            // element. Value 0, or a value above the size, throws IndexOutOfBoundsException.
            return list[i - value]
        }

        @JvmStatic
        fun j(key: com.google.android.gms.internal.measurement.zzbk, i: Int, list: List<*>, param: Int): Any? {
            // zza runs before the element is read, so if it throws, no element is returned.
            com.google.android.gms.internal.measurement.zzh.zza(key.name, i, (list as List<Any?>))

            return list[param]
        }

        @JvmStatic
        fun k(r: F_2, cls: Class<*>, type: StringBuilder): String {
            // The caller's builder is changed in place, and its whole content is returned, not
            // only the appended part.
            type.append(r.b(cls))

            return type.toString()
        }

        @JvmStatic
        fun l(number: Int, first: String, second: String, third: String, last: String): StringBuilder {
            // For example, l(7, "a", "b", "c", "d") yields "abc7d", with the number placed before
            // last.
            return StringBuilder(first).append(second).append(third).append(number).append(last)
        }

        @JvmStatic
        fun m(
            throwable: Throwable,
            component: com.mbridge.msdk.video.bt.component.a_2,
            target: Any?,
            prefix: String
        ): StringBuilder {
            // The throwable's message may be null and is passed as it is. The returned builder is
            // new and seeded only with prefix.
            component.a(target, throwable.message)

            return StringBuilder(prefix)
        }

        @JvmStatic
        fun n(i: Int, to: SpannableStringBuilder, from: Int, end: Int, spanStyle: Int) {
            // The span covers from up to end, and spanStyle is used as the span flags.
            to.setSpan(StyleSpan(i), from, end, spanStyle)

        }

        @JvmStatic
        fun o(number: Int, message: String, tag: String) {
            // The message comes first, then the number: "count=" and 3 log "count=3".
            Log.d(tag, StringBuilder(message).append(number).toString())
        }

        @JvmStatic
        fun p(tag: com.google.android.gms.measurement.internal.zzib, msg: String) {
            // This matches z except that it goes through zzb() instead of zze().
            val v = tag.zzaV().zzb()
            v.zza(msg)
        }

        // Closes or releases the resource in the way its type requires.
        @JvmStatic
        @Throws(Exception::class)
        fun q(closeable: AutoCloseable?) {
            // A null argument matches no branch and so reaches the IllegalArgumentException.
            when (closeable) {
                is AutoCloseable -> closeable.close()
                is ExecutorService -> ExecutorCompat.close(closeable)
                is TypedArray -> closeable.recycle()
                is MediaMetadataRetriever -> closeable.release()
                is MediaDrm -> closeable.release()
                is DrmManagerClient -> closeable.release()
                is ContentProviderClient -> closeable.release()
                else -> throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun r(exception: Exception, type: StringBuilder, tag: String) {
            // A null message is appended as the text "null", and the caller's builder keeps the
            // appended text.
            type.append(exception.message)
            q0_2.b(tag, type.toString())
        }

        @JvmStatic
        fun s(text: String, start: Int, layoutParams: RelativeLayout.LayoutParams, verb: Int) {
            // The substring from start is hashed to form the anchor id for the rule. A start
            // beyond the text length throws.
            val v1 = text.substring(start)
            layoutParams.addRule(verb, v1.hashCode())
        }

        @JvmStatic
        fun t(other: String, self: String, suffix: String) {
            val concatenated = StringBuilder(other).append(self).toString()
            // The concatenation is other followed by self, and suffix is passed as the tag
            // argument.
            q0_2.b(suffix, concatenated)

        }

        @JvmStatic
        fun u(prefix: String, type: String, value: Throwable) {
            // The throwable is appended through its toString, not only its message.
            val s2 = StringBuilder(prefix).append(value).toString()
            q0_2.b(type, s2)
        }

        @JvmStatic
        fun v(throwable: Throwable, type: StringBuilder, tag: String) {

            // The message is appended to the caller's builder, as in r, but sent through q0_2.a
            // instead of q0_2.b.
            type.append(throwable.message)
            q0_2.a(tag, type.toString())

        }

        @JvmStatic
        fun w(checker: Checker, checkerName: String, element: Element, elementName: String, other: Element): Boolean {
            // The result depends only on checker.check(other).
            return checker.check(other)
        }

        @JvmStatic
        fun x(zzt: Int, hash: Int, last: Int): Int {
            // This is the same sum as B, with zzll.zzz supplying the base value.
            val baseHash: Int = com.google.android.gms.internal.measurement.zzll.zzz(zzt)

            return baseHash + hash + last
        }

        @JvmStatic
        fun y(number: Int, message: String, tag: String) {
            // This builds the same text as o but logs it at warning level.
            Log.w(tag, StringBuilder(message).append(number).toString())
        }

        @JvmStatic
        fun z(tag: com.google.android.gms.measurement.internal.zzib, msg: String) {
            val v = tag.zzaV().zze()
            v.zza(msg)
        }



    }
}
