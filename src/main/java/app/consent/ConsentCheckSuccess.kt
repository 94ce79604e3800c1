package app.consent

import com.github.cyvirel.utils.setting.ConsentCheckResult

/** The consent check answered: whether the user must be asked, and whether ads may be requested. */
data class ConsentCheckSuccess(val isRequired: Boolean, val canRequestAds: Boolean) : ConsentCheckResult()
