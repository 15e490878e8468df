/*
 * Answer to the createdigitalalias call. It carries the new alias as barcode code text, with its
 * integer barcode type, in an AliasBarcodeCodeDisplayType.
 */
package de.jaltavo.core.common.internal.data.network.api.model.responses;

import de.jaltavo.core.common.internal.data.network.api.model.types.AliasBarcodeCodeDisplayType;

public class CreateDigitalAliasResponse extends MessageResponse {
    public AliasBarcodeCodeDisplayType aliasCode;

    @Override
    public String getBackendCallName() {
        return "createdigitalalias";
    }
}
