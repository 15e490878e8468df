package de.jaltavo.core.common.internal.data.network.api.model.responses;

import de.jaltavo.core.common.internal.data.network.api.model.types.FaultDescriptorType;

/**
 * Base of the legacy client's responses: each names the backend call that answered it, and carries the fault when the
 * call failed.
 */
public abstract class MessageResponse {
    public FaultDescriptorType faultMessage;

    public abstract String getBackendCallName();
}
