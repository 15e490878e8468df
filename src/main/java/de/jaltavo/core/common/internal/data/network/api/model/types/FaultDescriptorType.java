package de.jaltavo.core.common.internal.data.network.api.model.types;

/**
 * The fault the backend answers instead of a result: its error code and message.
 */
public class FaultDescriptorType {
    public String code;

    public String message;
}
