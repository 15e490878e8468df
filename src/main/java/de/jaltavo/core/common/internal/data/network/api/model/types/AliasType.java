package de.jaltavo.core.common.internal.data.network.api.model.types;

/**
 * The kinds of member alias, with the backend's code for each.
 */
public enum AliasType {
    CARDNUMBER(1),
    EMAIL(2);

    private final int aliasType;

    AliasType(int aliasType) {
        this.aliasType = aliasType;
    }

    public int getAliasType() {
        return aliasType;
    }

    /**
     * The kind of the alias a member typed: digits (spaces aside) are a card number, anything else an e-mail address;
     * null for no alias.
     */
    public static AliasType fromString(String alias) {
        if (alias == null) {
            return null;
        }
        return alias.replace(" ", "").matches("[0-9]+") ? CARDNUMBER : EMAIL;
    }
}
