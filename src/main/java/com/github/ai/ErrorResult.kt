package com.github.ai

import androidx.work.impl.u_2

data class ErrorResult(
    val error: u_2,
) : AIResult() {
    override fun toString(): String = "Error(error=$error)"
}
