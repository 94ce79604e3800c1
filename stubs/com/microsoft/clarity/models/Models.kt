// Stand-in for Microsoft Clarity's config and consent models (com.microsoft.clarity.models): the framework
// the app is written in, how much Clarity logs, and a consent with where it came from.
package com.microsoft.clarity.models

enum class ApplicationFramework { Native }

enum class LogLevel { Verbose, Debug, Info, Warning, Error, None }

enum class ConsentSource { API }

data class ConsentStatus(val source: ConsentSource, val adStorage: Boolean, val analyticsStorage: Boolean)
