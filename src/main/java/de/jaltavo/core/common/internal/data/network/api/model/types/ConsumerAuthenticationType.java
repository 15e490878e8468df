/*
 * Consumer credentials: a principal and its credential, both plain strings.
 */
package de.jaltavo.core.common.internal.data.network.api.model.types;

public class ConsumerAuthenticationType {
    public String principal;
    public String credential;
}
