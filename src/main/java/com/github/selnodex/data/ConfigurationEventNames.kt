package com.github.selnodex.data

import androidx.annotation.Keep

@Keep
sealed class ConfigurationEventNames(val eventName: String)
