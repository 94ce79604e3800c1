/*
 * Turns an exception type string and a message into a CreateCredentialException through
 * CredentialExceptionFactory, packaged as a two-argument function object.
 */
package app.credentials.mapping

import androidx.credentials.exceptions.CreateCredentialException
import credentials.CredentialExceptionFactory

class CredentialExceptionMapperFn(
    private val receiver: Any
) : (String, String) -> CreateCredentialException {
    override fun invoke(type: String, message: String): CreateCredentialException {
        return CredentialExceptionFactory.createCredentialExceptionTypeToException(type, message)
    }
}
