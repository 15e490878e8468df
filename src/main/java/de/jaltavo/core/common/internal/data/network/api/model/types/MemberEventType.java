/*
 * Holds an event's date string, name and int type, plus its list of MemberEventDataType key-value
 * entries.
 */
package de.jaltavo.core.common.internal.data.network.api.model.types;

import java.util.List;

public class MemberEventType {
    public String eventGenerationDate;
    public String eventName;
    public int eventType;
    public List<MemberEventDataType> eventDataListItem;
}
