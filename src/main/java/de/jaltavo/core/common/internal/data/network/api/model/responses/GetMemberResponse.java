/*
 * Answer to the getmember call, carrying master info, postal address and contact info.
 * UpdateMemberRequest sends the same three types back, adding only an address validation.
 */
package de.jaltavo.core.common.internal.data.network.api.model.responses;

import de.jaltavo.core.common.internal.data.network.api.model.types.MemberContactType;
import de.jaltavo.core.common.internal.data.network.api.model.types.MemberMasterInfoType;
import de.jaltavo.core.common.internal.data.network.api.model.types.MemberPostalAddressType;

public class GetMemberResponse extends MessageResponse {
    public MemberMasterInfoType masterInfo;
    public MemberPostalAddressType postalAddress;
    public MemberContactType contactInfo;

    @Override
    public String getBackendCallName() {
        return "getmember";
    }
}
