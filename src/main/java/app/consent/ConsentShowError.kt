/*
 * Carries the message of a failed consent show, such as a FormError text or "Unknown error";
 * equality and hash use only errorMessage.
 */
package app.consent

import com.github.cyvirel.utils.setting.ConsentShowResult

class ConsentShowError(val errorMessage: String) : ConsentShowResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsentShowError) return false

        if (errorMessage != other.errorMessage) return false

        return true
    }

    override fun hashCode(): Int = errorMessage.hashCode()

    override fun toString(): String = "Error(errorMessage=$errorMessage)"
}
