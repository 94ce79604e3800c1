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

}
