/*
 * Request to replace the member's card with a generated alias. The replacement reason and the
 * protect-alias-for-shipment setting are both plain integer codes.
 */
package de.jaltavo.core.common.internal.data.network.api.model.requests;

import de.jaltavo.core.common.internal.data.network.api.model.types.GeneratedAliasType;
import de.jaltavo.core.common.internal.data.network.api.model.types.MemberTokenAuthenticationType;

public class ReplaceCardRequest extends AuthorisedRequest {
    public MemberTokenAuthenticationType authentication;
    public GeneratedAliasType generatedAlias;
    public int replacementReason;
    public int protectAliasForShipment;
}
