/*
 * Holds a service request's int pool, group and reason, its partner context and a free info
 * string.
 */
package de.jaltavo.core.common.internal.data.network.api.model.types;

public class ServiceRequestType {
    public int serviceRequestPool;
    public PartnerContextType partner;
    public int serviceRequestGroup;
    public int serviceRequestReason;
    public String serviceRequestInfo;
}
