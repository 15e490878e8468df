/*
 * Answer to the createshoppingcontext call, carrying the reference of the new context.
 */
package de.jaltavo.core.common.internal.data.network.api.model.responses;

public class CreateShoppingContextResponse extends MessageResponse {
    public String shoppingContextReference;

    @Override
    public String getBackendCallName() {
        return "createshoppingcontext";
    }
}
