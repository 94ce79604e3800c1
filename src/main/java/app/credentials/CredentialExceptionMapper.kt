/*
 * Forwards each (type, message) call to the receiver's getCredentialExceptionTypeToException,
 * casting the receiver on every call, so a receiver of another type fails only when invoked.
 */
package app.credentials

import androidx.credentials.exceptions.GetCredentialException
import credentials.CredentialExceptionFactory

class CredentialExceptionMapper(private val receiver: Any?) : (String, String) -> GetCredentialException {
    override fun invoke(
        type: String,
        message: String
    ): GetCredentialException {
        return (receiver as CredentialExceptionFactory).getCredentialExceptionTypeToException(type, message)
    }
}
