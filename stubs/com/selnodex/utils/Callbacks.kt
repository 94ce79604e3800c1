// Stand-ins for the subscription SDK's result types and callbacks (com.selnodex.utils).
package com.selnodex.utils

import com.selnodex.errors.SelnodexError

sealed class SelnodexResult<out T> {
    data class Success<T>(val value: T) : SelnodexResult<T>()
    data class Error(val error: SelnodexError) : SelnodexResult<Nothing>()
}

fun interface ResultCallback<T> {
    fun onResult(result: T)
}

fun interface ErrorCallback {
    fun onResult(error: SelnodexError?)
}
