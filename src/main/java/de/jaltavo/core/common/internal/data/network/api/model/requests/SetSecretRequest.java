/*
 * Request that sets a new secret, given as a MemberSecuritySetType, for the member its token
 * identifies.
 */
package de.jaltavo.core.common.internal.data.network.api.model.requests;

import de.jaltavo.core.common.internal.data.network.api.model.types.MemberSecuritySetType;
import de.jaltavo.core.common.internal.data.network.api.model.types.MemberTokenAuthenticationType;

public class SetSecretRequest extends AuthorisedRequest {
    public MemberTokenAuthenticationType authentication;
    public MemberSecuritySetType newSecret;
}
