/*
 * Holds sort options plus a BigInteger offset and page size; the BigInteger fields stay null until
 * set.
 */
package de.jaltavo.core.common.internal.data.network.api.model.types;

import java.math.BigInteger;

public class PaginationType {
    public SortType sortOptions;
    public BigInteger offset;
    public BigInteger pageSize;
}
