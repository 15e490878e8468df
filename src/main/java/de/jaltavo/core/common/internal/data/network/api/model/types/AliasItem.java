/*
 * One member alias: its text, its integer type and blocked-status codes, a creation date kept as a
 * string, and its card information.
 */
package de.jaltavo.core.common.internal.data.network.api.model.types;

public class AliasItem {
    public String alias;
    public int aliasType;
    public int aliasBlockedStatus;
    public String creationDate;
    public CardInformationType cardInformation;
}
