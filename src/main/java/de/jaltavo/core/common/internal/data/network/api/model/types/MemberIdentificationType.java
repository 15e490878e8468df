/*
 * Pairs an int alias type with an alias string.
 */
package de.jaltavo.core.common.internal.data.network.api.model.types;

public class MemberIdentificationType {
    public int aliasType;
    public String alias;
}
