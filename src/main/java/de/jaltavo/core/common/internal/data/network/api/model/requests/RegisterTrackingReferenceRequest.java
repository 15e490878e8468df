/*
 * Request that registers a tracking reference string for the token-authenticated member.
 */
package de.jaltavo.core.common.internal.data.network.api.model.requests;

import de.jaltavo.core.common.internal.data.network.api.model.types.MemberTokenAuthenticationType;

public class RegisterTrackingReferenceRequest extends AuthorisedRequest {
    public MemberTokenAuthenticationType authentication;
    public String trackingReference;
}
