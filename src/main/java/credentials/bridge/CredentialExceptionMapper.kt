package credentials.bridge

import credentialexceptions.GetCredentialFailure
import credentialcontrollers.CredentialExceptionFactory

/**
 * Bound reference to [CredentialExceptionFactory.getCredentialExceptionTypeToException]:
 * turns an error type and message into a [GetCredentialFailure].
 */
class CredentialExceptionMapper(val receiver: Any) : (String, String) -> GetCredentialFailure {
    override fun invoke(errType: String, errMsg: String): GetCredentialFailure {
        return CredentialExceptionFactory.getCredentialExceptionTypeToException(errType, errMsg)
    }
}
