/*
 * Holds one key-value pair of strings, an entry of MemberEventType's event data list.
 */
package de.jaltavo.core.common.internal.data.network.api.model.types;

public class MemberEventDataType {
    public String eventDataKey;
    public String eventDataValue;
}
