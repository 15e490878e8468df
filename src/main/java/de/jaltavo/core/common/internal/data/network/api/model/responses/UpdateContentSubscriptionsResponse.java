/*
 * Answer to updatecontentsubscriptions; it declares no fields, so only the inherited fault comes
 * back.
 */
package de.jaltavo.core.common.internal.data.network.api.model.responses;

public class UpdateContentSubscriptionsResponse extends MessageResponse {
    @Override
    public String getBackendCallName() {
        return "updatecontentsubscriptions";
    }
}
