package logutil

import android.util.Log

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Logging helpers for debug, info and error messages.
 */
object AppLog {
	@JvmField
	val logLevel: Int = 0

	private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())

	/**
	 * Debug log
	 */
	fun d(tag: String, message: String) {
		Log.d(tag, message, null)
	}

	/**
	 * Info log
	 */
	fun i(tag: String, message: String) {
		Log.i(tag, message, null)
	}

	/**
	 * Error log
	 */
	fun e(tag: String, message: String, throwable: Throwable? = null) {
		Log.e(tag, message, throwable)
	}

	/**
	 * Debug log under the names the callers use
	 */
	@JvmStatic
	fun log(tag: String, message: String) = d(tag, message)

	@JvmStatic
	fun logDebug(tag: String, message: String) = d(tag, message)

	@JvmStatic
	fun debug(tag: String, message: String) = d(tag, message)

	/**
	 * Info log under the names the callers use
	 */
	@JvmStatic
	fun logInfo(tag: String, message: String) = i(tag, message)

	@JvmStatic
	fun info(tag: String, message: String) = i(tag, message)

	/**
	 * Warning log
	 */
	@JvmStatic
	fun warn(tag: String, message: String) {
		Log.w(tag, message)
	}

	/**
	 * Error log under the names the callers use
	 */
	@JvmStatic
	fun logError(tag: String, message: String) = e(tag, message)

	@JvmStatic
	fun error(tag: String, message: String, throwable: Throwable? = null) = e(tag, message, throwable)

}
