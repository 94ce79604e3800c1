/*
 * Wraps one delegate object and, depending on which methods a caller uses, acts as a text writer
 * into a TextBuffer, a comma-separated index writer into a StringBuilder, a collector into a
 * SparseBooleanArray, a menu and experiment-response callback, a task runner that posts to a
 * Handler, or a first-strong direction test. Each method casts delegate to the type it needs, so a
 * holder must be built with the delegate its callers expect, or the cast throws
 * ClassCastException. The shared flag means something different per role: a reentrancy guard for
 * menu closing and task running, a first-element marker for index writing, a built-once marker for
 * the bit set, and the fallback answer for direction tests.
 */
package app.dispatch2

import output.TextBuffer

import android.os.Handler
import android.os.Looper
import android.util.SparseBooleanArray

import androidx.appcompat.app.I_2
import androidx.appcompat.widget.ActionMenuView

import bidi.DirectionHeuristics
import bidi.FirstStrongRule

import checks.Conditions

import prinerel.testsuite.ui.AdLog
import experiments.ExperimentLoader

import handlers.MessageCallback

import kotlinx.serialization.json.internal.G_2

import menu.MenuCallback
import menu.MenuModel

import org.json.JSONObject

import remote.ServerException

import request.ResponseCallback

import tasks.PendingTask

open class JsonWriterHolder : IntElementWriter, MenuCallback, ResponseCallback {
    /**
     * Read only by the mode constructor, where 9 picks a Handler, and by toString, where 8 changes
     * the text; other methods ignore it.
     */
    @JvmField
    var mode: Int

    /**
     * Fixed at construction and cast unchecked by every role method, so its runtime type decides
     * which methods may be called.
     */
    @JvmField
    val delegate: Any?

    @JvmField
    var flag: Boolean = false

    val isFlagSet: Boolean get() = flag

    fun setFlag() { flag = true }
    fun resetFlag() { flag = false }
    fun clearFlag() { flag = false }
    fun noOp() {}
    fun doNothing() {}

    /**
     * Starts with flag true, so the first writeIntElement call writes no separator, and
     * writeIntValue or buildBuffer fail their state check until flag is cleared.
     */
    constructor(delegate: Any?, mode: Int) {
        this.mode = mode
        this.delegate = delegate
        flag = true
    }

    /**
     * Leaves flag at its default false.
     */
    constructor(delegate: Any?, mode: Int, unused: Boolean) {
        this.mode = mode
        this.delegate = delegate
    }

    constructor(delegate: Any?, flag: Boolean, mode: Int) {
        this.mode = mode
        this.delegate = delegate
        this.flag = flag
    }

    // Mode 9 holds a main-thread handler, every other mode a flag set.
    constructor(mode: Int) {
        this.mode = mode
        delegate = when (mode) {
            9 -> Handler(Looper.getMainLooper(), MessageCallback(1))
            else -> SparseBooleanArray()
        }
    }

    /**
     * The primary constructor first sets flag true; this then overwrites it, so flag becomes the
     * answer isRtlSequence gives when no strong character decides.
     */
    constructor(log: FirstStrongRule?, rtlClosure: Boolean) : this(log, 2) {
        flag = rtlClosure
    }
    constructor(descriptors: List<*>, sourceHint: Boolean) : this(descriptors, 6) {
        flag = sourceHint
    }

    /**
     * Any?.toString() gives "null" for a null delegate, so mode 8 never throws here.
     */
    override fun toString(): String = when (mode) {
        8 -> if (flag) "FALL_THROUGH" else delegate.toString()
        else -> super.toString()
    }

    /**
     * The flag check makes a nested call, made while onPanelClosed runs, do nothing; flag is
     * cleared only after the close completes.
     */
    override fun closeMenuPanel(menuPanel: MenuModel, unregister: Boolean) {
        val nav = delegate as I_2
        if (!flag) {
            flag = true
            // When the chain yields no menu view or no presenter, dismissal is skipped but
            // onPanelClosed still runs.
            val menuView: ActionMenuView? = nav.a.a.a
            if (menuView != null) {
                val presenter = menuView.t
                if (presenter != null) {
                    presenter.j()
                    val popupHelper = presenter.t
                    if (popupHelper != null && popupHelper.isShowing()) {
                        popupHelper.window.dismiss()
                    }
                }
            }
            nav.b.onPanelClosed(108, menuPanel)
            flag = false
        }
    }

    /**
     * Always reports the panel as opened after forwarding it.
     */
    override fun openMenuPanel(menuPanel: MenuModel): Boolean {
        (delegate as I_2).b.onMenuOpened(108, menuPanel)
        return true
    }

    /**
     * Requires flag false; buildBuffer sets it, so no value can be added after the buffer is
     * built.
     */
    fun writeIntValue(value: Int) {
        Conditions.checkState(!flag)
        (delegate as SparseBooleanArray).append(value, true)
    }

    // Runs the task at once unless one is already running or the caller asks for it to be posted.
    @Synchronized
    fun runSynchronized(task: PendingTask, fromMain: Boolean) {
        // Java monitors are reentrant, so a task that calls back in from run on the same thread
        // sees flag true and is posted instead of nested.
        if (!flag && !fromMain) {
            flag = true
            task.run()
            flag = false
        } else {
            (delegate as Handler).obtainMessage(1, task).sendToTarget()
        }
    }


    /**
     * Only a 401 or 404 ServerException cause takes the update("", "") path and skips complete; a
     * null exception, any other cause, or an exception thrown while checking ends in
     * complete(true, null, flag).
     */
    override fun onRequestFailed(errorMessage: String?, exception: Exception?) {
        val e = delegate as ExperimentLoader

        try {
            if (exception != null && exception.cause != null && exception.cause is ServerException) {
                val re = exception.cause as ServerException
                if (re.ServerResponseCode == 401) {
                    AdLog.e("EXPERIMENT detail request response is 401")
                    e.update("", "")
                    return
                }

                if (re.ServerResponseCode == 404) {
                    AdLog.e("EXPERIMENT detail request response is 404")
                    e.update("", "")
                    return
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        e.complete(true, null, flag)
    }

    /**
     * An empty object is reported like a failure with no data; a null or non-JSONObject result
     * throws at the cast.
     */
    override fun onJsonResult(result: Any?) {
        val response = result as JSONObject
        if (response.length() <= 0) {
            (delegate as ExperimentLoader).complete(true, null, flag)
        } else {
            (delegate as ExperimentLoader).complete(false, response, flag)
        }
    }

    /**
     * Widens to Long and appends decimal text, so a value of -5 writes "-5"; writeInt and
     * writeByte do the same.
     */
    fun writeShort(value: Short) {
        (delegate as TextBuffer).append(value.toLong().toString())
    }
    fun writeLong(value: Long) {
        (delegate as TextBuffer).append(value.toString())
    }
    fun writeInt(value: Int) {
        (delegate as TextBuffer).append(value.toLong().toString())
    }
    /**
     * Writes straight into the backing array after reserving one slot at size, then advances size
     * by one.
     */
    fun writeChar(value: Char) {
        val w = delegate as TextBuffer
        w.ensureCapacity(w.size, 1)
        (w.chars as CharArray)[w.size++] = value
    }
    fun writeByte(value: Byte) {
        (delegate as TextBuffer).append(value.toLong().toString())
    }
    fun writeRaw(value: String) {
        (delegate as TextBuffer).append(value)
    }

    /**
     * One-shot: the check needs flag false and the call sets it, so a second call fails the check.
     */
    fun buildBuffer(): androidx.media3.common.k_2 {
        Conditions.checkState(!flag)
        flag = true
        return androidx.media3.common.k_2((delegate as SparseBooleanArray))
    }

    /**
     * flag marks the next index as first: with flag true, indices 3, 5, 7 produce "3, 5, 7".
     */
    override fun writeIntElement(builder: TripFinishViewListener, index: Int) {
        val sb = delegate as StringBuilder
        if (flag) {
            flag = false
        } else {
            sb.append(", ")
        }
        sb.append(index)
    }

    // Decides by the first strong directional character; without a rule, or when none is found, the flag decides.
    fun isRtlSequence(sequence: CharSequence?, sequenceLength: Int): Boolean {
        // Rejects a null sequence, a negative length, or a length longer than the sequence.
        if (sequence == null || sequenceLength < 0 || sequence.length - sequenceLength < 0) {
            throw IllegalArgumentException()
        }
        // Without a rule the flag answers at once, before any character is read.
        val rule = delegate as FirstStrongRule?
        if (rule == null) return isFlagSet
        // 0 = right-to-left, 1 = left-to-right, 2 = not decided yet
        var dir = 2
        var i = 0
        // Weak and neutral characters keep dir at 2 and the scan goes on; for "12 ab" the digits
        // and space are skipped and 'a' gives left-to-right, so the result is false.
        while (i < sequenceLength && dir == 2) {
            DirectionHeuristics.defaultHeuristic
            when (Character.getDirectionality(sequence[i])) {
                Character.DIRECTIONALITY_LEFT_TO_RIGHT, Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING, Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE -> dir = 1
                Character.DIRECTIONALITY_RIGHT_TO_LEFT, Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC, Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING, Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE -> dir = 0
                else -> dir = 2
            }
            i++
        }
        return when (dir) {
            0 -> true
            1 -> false
            else -> isFlagSet
        }
    }

    // Writes the value in quotes; copies it straight in and only re-encodes once a character needs escaping.
    fun writeJsonString(value: String) {
        val w = delegate as TextBuffer
        // Reserves room for the value plus both quotes, enough when nothing needs escaping.
        w.ensureCapacity(w.size, value.length + 2)
        val text = w.chars as CharArray
        val textOffset = w.size
        val start = textOffset + 1
        text[textOffset] = '"'
        val sLength = value.length
        value.toCharArray(text, start, 0, sLength)
        val end = sLength + start
        // Characters whose code is at or beyond the table's size are never escaped.
        for (i in start until end) {
            val ch = text[i]
            // On the first character needing an escape, copying restarts from that character's
            // index in value, writing from pos i; the prefix already copied stays.
            if (ch.code < G_2.b.size && G_2.b[ch.code] != 0.toByte()) {
                var pos = i
                for (k in (i - start) until value.length) {
                    w.ensureCapacity(pos, 2)
                    val c = value[k]
                    if (c.code < G_2.b.size) {
                        val escape = G_2.b[c.code]
                        if (escape != 0.toByte()) {
                            // A table byte of 1 means the whole replacement string is written; any
                            // other nonzero byte is written as a backslash followed by that byte
                            // as a char.
                            if (escape == 1.toByte()) {
                                val replacement = G_2.a[c.code]!!
                                w.ensureCapacity(pos, replacement.length)
                                replacement.toCharArray(w.chars as CharArray, pos, 0, replacement.length)
                                pos += replacement.length
                                // size is updated after each escape; plain characters advance only
                                // pos, and size is set once after the closing quote.
                                w.size = pos
                                continue
                            }
                            val chars = w.chars as CharArray
                            chars[pos] = '\\'
                            chars[pos + 1] = escape.toInt().toChar()
                            pos += 2
                            w.size = pos
                            continue
                        }
                    }
                    (w.chars as CharArray)[pos++] = c
                }
                w.ensureCapacity(pos, 1)
                (w.chars as CharArray)[pos] = '"'
                w.size = pos + 1
                return
            }
        }
        // Fast path: for "ab" written at size 0, the chars become quote, a, b, quote and size
        // becomes 4.
        text[end] = '"'
        w.size = end + 1
    }
}
