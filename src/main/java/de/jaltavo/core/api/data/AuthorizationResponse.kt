package de.jaltavo.core.api.data

/**
 * The member's answer to an authorization request (UpdateAuthorizationRequest.authorizationResponse).
 */
enum class AuthorizationResponse(val value: Int) {
    CONFIRM(1),
    DENY(2)
}
