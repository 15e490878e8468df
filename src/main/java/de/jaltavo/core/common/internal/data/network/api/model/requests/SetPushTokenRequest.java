/*
 * Request that stores the device's push token and device codes for the token-authenticated member.
 */
package de.jaltavo.core.common.internal.data.network.api.model.requests;

import de.jaltavo.core.common.internal.data.network.api.model.types.MemberTokenAuthenticationType;

public class SetPushTokenRequest extends AuthorisedRequest {
    public MemberTokenAuthenticationType authentication;
    public DevicePushDetailsType devicePushDetails;
}
