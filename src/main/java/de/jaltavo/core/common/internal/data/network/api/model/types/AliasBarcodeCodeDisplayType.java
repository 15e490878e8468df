/*
 * An alias as barcode text, with an integer code for its barcode type.
 */
package de.jaltavo.core.common.internal.data.network.api.model.types;

public class AliasBarcodeCodeDisplayType {
    public String aliasBarcodeCode;
    public int aliasBarcodeCodeType;
}
