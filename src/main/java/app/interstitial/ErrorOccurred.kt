/*
 * An interstitial error state wrapping one SkipReason; equality and hashing use only that reason,
 * so separately built instances with equal reasons match.
 */
package app.interstitial

class ErrorOccurred(val error: SkipReason) : InterstitialState("ERROR: ${error.label}") {
    override fun toString(): String {
        return "ErrorOccurred(error=$error)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ErrorOccurred) return false

        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        return error.hashCode()
    }
}
