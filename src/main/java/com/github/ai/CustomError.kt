package com.github.ai

import androidx.work.impl.u_2

data class CustomError(
    val message: String
) : u_2() {
    override fun toString(): String = "Custom(message=$message)"
}
