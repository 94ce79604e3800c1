/*
 * Wraps an AIEvent as a successful AIResult; toString prints Success(...).
 */
package com.github.ai

import core.AIEvent

data class SuccessResult(
    val success: AIEvent,
) : AIResult() {
    override fun toString(): String = "Success(success=$success)"
}
