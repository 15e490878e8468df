/*
 * Request that records a service request, given as a ServiceRequestType, for the
 * token-authenticated member.
 */
package de.jaltavo.core.common.internal.data.network.api.model.requests;

import de.jaltavo.core.common.internal.data.network.api.model.types.MemberTokenAuthenticationType;
import de.jaltavo.core.common.internal.data.network.api.model.types.ServiceRequestType;

public class RecordServiceRequest extends AuthorisedRequest {
    public MemberTokenAuthenticationType authentication;
    public ServiceRequestType serviceRequest;
}
