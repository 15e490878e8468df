/*
 * Request that sets an assigned alias for the token-authenticated member. AssignedAliasType keeps
 * its alias type behind a getter and a setter.
 */
package de.jaltavo.core.common.internal.data.network.api.model.requests;

import de.jaltavo.core.common.internal.data.network.api.model.types.AssignedAliasType;
import de.jaltavo.core.common.internal.data.network.api.model.types.MemberTokenAuthenticationType;

public class SetAssignedAliasRequest extends AuthorisedRequest {
    public MemberTokenAuthenticationType authentication;
    public AssignedAliasType assignedAlias;
}
