// Stand-in for Microsoft Clarity's error kinds (com.microsoft.clarity.models.telemetry.ErrorType): the API
// calls whose failure Clarity reports.
package com.microsoft.clarity.models.telemetry

enum class ErrorType {
    SettingOnSessionStartedOrResumedCallback,
    SettingUserProvidedScreenName,
    StartNewClaritySession,
    Masking
}
