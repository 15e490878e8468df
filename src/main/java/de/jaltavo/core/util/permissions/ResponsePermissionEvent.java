package de.jaltavo.core.util.permissions;

/**
 * Posted on the EventBus with the outcome of a permission request for the requester that asked.
 */
public class ResponsePermissionEvent {
    public final Class<?> requester;
    public final String permission;
    public final int result;

    public ResponsePermissionEvent(Class<?> requester, String permission, int result) {
        this.requester = requester;
        this.permission = permission;
        this.result = result;
    }
}
