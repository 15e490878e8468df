/*
 * Answer to getmemberaliases. Each AliasItem gives the alias, its integer type and blocked-status
 * codes, a creation date string and card information.
 */
package de.jaltavo.core.common.internal.data.network.api.model.responses;

import de.jaltavo.core.common.internal.data.network.api.model.types.AliasItem;
import java.util.List;

public class GetMemberAliasesResponse extends MessageResponse {
    public List<AliasItem> aliasListItem;

    @Override
    public String getBackendCallName() {
        return "getmemberaliases";
    }
}
