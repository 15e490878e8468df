/*
 * Request for an authorization code for a client ID, authenticated by a member token. It also
 * carries a state string and an integer response type.
 */
package de.jaltavo.core.common.internal.data.network.api.model.requests;

import de.jaltavo.core.common.internal.data.network.api.model.types.MemberTokenAuthenticationType;

public class CreateAuthorizationCodeRequest extends AuthorisedRequest {
    public MemberTokenAuthenticationType authentication;
    public String clientID;
    public int responseType;
    public String state;
}
