/*
 * Pairs a secret string with a BigInteger secret type, which stays null until set.
 */
package de.jaltavo.core.common.internal.data.network.api.model.types;

import java.math.BigInteger;

public class MemberSecuritySetType {
    public String secret;
    public BigInteger secretType;
}
