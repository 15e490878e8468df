/*
 * Wraps one MemberIdentificationType, which pairs an int alias type with an alias string.
 */
package de.jaltavo.core.common.internal.data.network.api.model.types;

public class MemberAliasAuthenticationType {
    public MemberIdentificationType identification;
}
