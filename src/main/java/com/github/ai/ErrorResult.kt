/*
 * Wraps an AIError as an AIResult; toString prints Error(error=...).
 */
package com.github.ai

data class ErrorResult(
    val error: AIError,
) : AIResult() {
    override fun toString(): String = "Error(error=$error)"
}
