/*
 * Request that records a list of member events under one tracking reference; it has no member
 * token field.
 */
package de.jaltavo.core.common.internal.data.network.api.model.requests;

import de.jaltavo.core.common.internal.data.network.api.model.types.MemberEventType;
import java.util.List;

public class RecordMemberEventRequest extends AuthorisedRequest {
    public String trackingReference;
    public List<MemberEventType> eventListItem;
}
