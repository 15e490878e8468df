/*
 * Alias type codes sent in getMemberAliases requests; the list starts empty and can be changed.
 */
package de.jaltavo.core.common.internal.data.network.api.model.requests;

import java.util.ArrayList;
import java.util.List;

public class AliasFilter {
    public List<Integer> aliasTypeListItem = new ArrayList<>();
}
