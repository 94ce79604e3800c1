/*
 * Carries the message of a failed consent check; equality and hash depend only on errorMessage, so
 * two errors with the same text compare equal.
 */
package app.consent

import com.github.cyvirel.utils.setting.ConsentCheckResult

class ConsentCheckError(val errorMessage: String) : ConsentCheckResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsentCheckError) return false

        if (errorMessage != other.errorMessage) return false

        return true
    }

    override fun hashCode(): Int = errorMessage.hashCode()

    override fun toString(): String = "Error(errorMessage=$errorMessage)"
}
