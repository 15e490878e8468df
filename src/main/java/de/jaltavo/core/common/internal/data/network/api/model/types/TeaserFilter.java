package de.jaltavo.core.common.internal.data.network.api.model.types;

public class TeaserFilter {
    public String userContextShortName;
    public PartnerDisplayContextType partner;
}
