// Stand-in for the subscription SDK's error type (com.selnodex.errors).
package com.selnodex.errors

enum class SelnodexErrorCode { NOT_ACTIVATED, BILLING_UNAVAILABLE, USER_CANCELED }

class SelnodexError(val selnodexErrorCode: SelnodexErrorCode, message: String) : Exception(message)
