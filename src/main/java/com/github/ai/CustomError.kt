/*
 * An AIError carrying only a free-form message; toString prints Custom(message=...).
 */
package com.github.ai

data class CustomError(
    val message: String
) : AIError() {
    override fun toString(): String = "Custom(message=$message)"
}
