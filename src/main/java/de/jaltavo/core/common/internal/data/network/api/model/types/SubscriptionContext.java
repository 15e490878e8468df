package de.jaltavo.core.common.internal.data.network.api.model.types;

/**
 * Where a member changed a subscription; sent as its context information.
 */
public class SubscriptionContext {
    private final String contextInformationType;

    public SubscriptionContext(String contextInformationType) {
        this.contextInformationType = contextInformationType;
    }

    public String getContextInformationType() {
        return contextInformationType;
    }
}
