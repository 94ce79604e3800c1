/*
 * Wraps CredentialExceptionFactory as a (type, message) function value that builds the matching
 * CreateCredentialException wherever such a function is expected.
 */
package app.credentials.exceptions

import androidx.credentials.exceptions.CreateCredentialException
import credentials.CredentialExceptionFactory

class CreateCredentialExceptionMapper(
    private val receiver: Any
) : (String, String) -> CreateCredentialException {
    override fun invoke(type: String, message: String): CreateCredentialException {
        return CredentialExceptionFactory.createCredentialExceptionTypeToException(type, message)
    }
}
