/*
 * Request that ends a session, carrying the token as a plain string rather than as
 * MemberTokenAuthenticationType.
 */
package de.jaltavo.core.common.internal.data.network.api.model.requests;

public class LogoutRequest extends AuthorisedRequest {
    public String token;
}
