/*
 * Pairs a criteria string with a BigInteger direction.
 */
package de.jaltavo.core.common.internal.data.network.api.model.types;

import java.math.BigInteger;

public class SortType {
    public String criteria;
    public BigInteger direction;
}
