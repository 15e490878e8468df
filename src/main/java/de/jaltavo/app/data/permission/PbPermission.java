/*
 * Value holder for one permission: a fixed type and a status that can change. Equality and hash
 * use both fields, so two instances match only when type and status agree. For example, a saved
 * and a shown permission of the same type stop being equal once the status is switched.
 */
package de.jaltavo.app.data.permission;

import de.jaltavo.app.ui.feed.permission.PbPermissionType;

import java.util.Objects;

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

    /**
     * Changing the status changes equals and hashCode, so an instance must not be changed while it
     * sits in a hash set or is used as a map key.
     */
    public void setSubscriptionStatus(int subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PbPermission)) {
            return false;
        }
        PbPermission other = (PbPermission) o;
        return type == other.type && subscriptionStatus == other.subscriptionStatus;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, subscriptionStatus);
    }
}
