/*
 * Wraps a list of Integer reference type values; the list stays null until set.
 */
package de.jaltavo.core.common.internal.data.network.api.model.types;

import java.util.List;

public class ExternalReferenceType {
    public List<Integer> externalReferenceTypeListItem;
}
