package de.jaltavo.core.common.internal.data.network.api.model.types;

/**
 * The kinds of member alias, with the backend's code for each.
 */
public enum AliasType {
    CARDNUMBER(1);

    private final int aliasType;

    AliasType(int aliasType) {
        this.aliasType = aliasType;
    }

    public int getAliasType() {
        return aliasType;
    }
}
