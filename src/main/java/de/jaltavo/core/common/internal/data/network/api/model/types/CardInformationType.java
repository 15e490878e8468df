/*
 * Card information holding a single integer card classification code.
 */
package de.jaltavo.core.common.internal.data.network.api.model.types;

public class CardInformationType {
    public int cardClassification;
}
