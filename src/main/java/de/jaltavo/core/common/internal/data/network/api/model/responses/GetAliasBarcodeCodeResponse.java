/*
 * Answer to the getaliasbarcodecode call. It gives the alias in two forms: encoded as a
 * MemberIdentificationType, and as barcode code text with its integer code type.
 */
package de.jaltavo.core.common.internal.data.network.api.model.responses;

import de.jaltavo.core.common.internal.data.network.api.model.types.AliasBarcodeCodeDisplayType;
import de.jaltavo.core.common.internal.data.network.api.model.types.MemberIdentificationType;

public class GetAliasBarcodeCodeResponse extends MessageResponse {
    public MemberIdentificationType encodedAlias;
    public AliasBarcodeCodeDisplayType aliasCode;

    @Override
    public String getBackendCallName() {
        return "getaliasbarcodecode";
    }
}
