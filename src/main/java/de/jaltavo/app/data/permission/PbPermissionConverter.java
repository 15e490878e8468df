/*
 * Static helpers that move permissions between PbPermission and the backend's payload types:
 * reading a status from a consent response, building a channel subscription, building consent
 * lists for two kinds of request, and folding saved changes from a pending map into the saved one.
 * The backend type decides which path a permission takes: only type 0 becomes an entitlement
 * consent, while a channel subscription uses the type's channel number.
 */
package de.jaltavo.app.data.permission;

import de.jaltavo.app.ui.feed.permission.PbPermissionType;
import de.jaltavo.core.api.data.EntitlementConsent;
import de.jaltavo.core.api.data.EntitlementConsentDisplay;
import de.jaltavo.core.api.data.GetEntitlementConsents;
import de.jaltavo.core.common.internal.data.network.api.model.types.ContentChannelSubscriptionType;
import de.jaltavo.core.common.internal.data.network.api.model.types.EntitlementConsentType;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Converts permissions to and from the backend's content subscriptions (backend type 1) and
 * entitlement consents (backend type 0).
 */
public final class PbPermissionConverter {

    /**
     * The class has only static methods and is never instantiated.
     */
    private PbPermissionConverter() {
    }

    /**
     * The consent whose short name is the type's key gives the status; without one (or without a
     * response) the status is -1.
     */
    public static PbPermission fromResponse(GetEntitlementConsents.Response response, PbPermissionType type) {
        if (response != null && response.getEntitlementConsentListItem() != null) {
            for (EntitlementConsentDisplay consent : response.getEntitlementConsentListItem()) {
                // The type's key is the receiver of equals, so a consent with a null short name
                // does not match and does not throw. If several consents share the key, the first
                // one wins.
                if (type.getKey().equals(consent.getEntitlementShortName())) {
                    return new PbPermission(type, consent.getEntitlementConsentStatus());
                }
            }
        }
        return new PbPermission(type, -1);
    }

    public static ContentChannelSubscriptionType toChannelSubscription(PbPermission permission) {
        ContentChannelSubscriptionType channelSubscription = new ContentChannelSubscriptionType();
        // The channel number is widened to BigInteger, and the status is copied unchanged,
        // including -1.
        channelSubscription.contentChannel = BigInteger.valueOf(permission.getType().getChannel());
        channelSubscription.subscriptionStatus = permission.getSubscriptionStatus();
        return channelSubscription;
    }

    /**
     * Only the permissions of backend type 0 are entitlement consents; the others are left out.
     */
    public static List<EntitlementConsentType> toEntitlementConsents(Collection<PbPermission> permissions) {
        List<EntitlementConsentType> consents = new ArrayList<>();
        for (PbPermission permission : permissions) {
            if (permission.getType().getBackendType() == 0) {
                EntitlementConsentType consent = new EntitlementConsentType();
                consent.entitlementShortName = permission.getType().getKey();
                consent.entitlementConsentStatus = permission.getSubscriptionStatus();
                consents.add(consent);
            }
        }
        return consents;
    }

    public static List<EntitlementConsent> toRequest(List<PbPermission> permissions) {
        List<EntitlementConsent> consents = new ArrayList<>();
        for (PbPermission permission : permissions) {
            // Unlike toEntitlementConsents, this converts every permission whatever its backend
            // type, and the third argument is always null.
            consents.add(new EntitlementConsent(permission.getType().getKey(), permission.getSubscriptionStatus(), null));
        }
        return consents;
    }

    /**
     * Moves the pending permissions of the given backend type, now saved, into the saved ones.
     */
    public static void mergePermissions(Map<PbPermissionType, PbPermission> saved, Map<PbPermissionType, PbPermission> pending, int backendType) {
        // Entries are removed through the iterator, the only way to drop them from pending while
        // walking it. For example, if pending holds one type-0 entry and one type-1 entry and
        // backendType is 0, the type-0 entry moves to saved, replacing any earlier entry for that
        // type, and only the type-1 entry stays pending.
        Iterator<Map.Entry<PbPermissionType, PbPermission>> iterator = pending.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<PbPermissionType, PbPermission> entry = iterator.next();
            if (entry.getKey().getBackendType() == backendType) {
                saved.put(entry.getKey(), entry.getValue());
                iterator.remove();
            }
        }
    }
}
