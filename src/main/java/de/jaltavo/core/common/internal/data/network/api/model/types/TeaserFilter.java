/*
 * Holds a user context short name, a list of partner short names and a PartnerDisplayContextType.
 */
package de.jaltavo.core.common.internal.data.network.api.model.types;

import java.util.List;

public class TeaserFilter {
    public String userContextShortName;
    public List<String> partnerShortNameListItem;
    public PartnerDisplayContextType partner;
}
