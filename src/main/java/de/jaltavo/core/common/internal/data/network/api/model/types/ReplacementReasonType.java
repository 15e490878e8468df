package de.jaltavo.core.common.internal.data.network.api.model.types;

/**
 * Why a card is replaced, with the backend's code for each reason.
 */
public enum ReplacementReasonType {
    LOST(1),
    STOLEN(2),
    DAMAGED(3);

    private final int reason;

    ReplacementReasonType(int reason) {
        this.reason = reason;
    }

    public int getReason() {
        return reason;
    }
}
