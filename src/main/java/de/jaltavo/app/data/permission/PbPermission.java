package de.jaltavo.app.data.permission;

import de.jaltavo.app.ui.feed.permission.PbPermissionType;

/**
 * One permission of the member: its type and its subscription status (1 subscribed, 2 not
 * subscribed, -1 unknown, which hides it).
 */
public class PbPermission {
    private final PbPermissionType type;
    private int subscriptionStatus;

    public PbPermission(PbPermissionType type, int subscriptionStatus) {
        this.type = type;
        this.subscriptionStatus = subscriptionStatus;
    }

    public PbPermissionType getType() {
        return type;
    }

    public int getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public void setSubscriptionStatus(int subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }
}
