package de.jaltavo.core.common.internal.data.network.enums;

/**
 * The barcode kinds the backend encodes an alias in.
 */
public enum AliasBarcodeCodeType {
    EAN13(1);

    private final int type;

    AliasBarcodeCodeType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
