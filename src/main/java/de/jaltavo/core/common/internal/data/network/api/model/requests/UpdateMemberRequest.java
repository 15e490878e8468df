/*
 * Request that updates the member's data. It sends master info, postal address and contact info in
 * the same three types GetMemberResponse returns, plus a MemberAddressValidation. Because those
 * three parts match field for field, data read with a GetMemberRequest can be sent back in the
 * same shapes.
 */
package de.jaltavo.core.common.internal.data.network.api.model.requests;

import de.jaltavo.core.common.internal.data.network.api.model.types.MemberAddressValidation;
import de.jaltavo.core.common.internal.data.network.api.model.types.MemberContactType;
import de.jaltavo.core.common.internal.data.network.api.model.types.MemberMasterInfoType;
import de.jaltavo.core.common.internal.data.network.api.model.types.MemberPostalAddressType;
import de.jaltavo.core.common.internal.data.network.api.model.types.MemberTokenAuthenticationType;

public class UpdateMemberRequest extends AuthorisedRequest {
    public MemberTokenAuthenticationType authentication;
    public MemberMasterInfoType masterInfo;
    public MemberPostalAddressType postalAddress;
    public MemberContactType contactInfo;
    public MemberAddressValidation addressValidation;
}
