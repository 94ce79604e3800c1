package com.github.selnodex.data

import androidx.annotation.Keep

@Keep
sealed class ConfigurationEvents(val event: String, open val name: ConfigurationEventNames)
