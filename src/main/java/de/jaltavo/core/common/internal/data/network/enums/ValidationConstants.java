package de.jaltavo.core.common.internal.data.network.enums;

/**
 * Whether the backend validates a part of the member's address data.
 */
public enum ValidationConstants {
    OFF(0),
    ON(1);

    private final int value;

    ValidationConstants(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
