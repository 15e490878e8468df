package de.jaltavo.core.common.internal.data.network.api.model.requests;

import de.jaltavo.core.common.internal.data.network.api.model.types.ConsumerIdentificationType;

/**
 * Base of the legacy requests: each carries the consumer's identification.
 */
public abstract class AuthorisedRequest {
    public ConsumerIdentificationType consumerIdentification;
}
