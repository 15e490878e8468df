/*
 * Pairs a number string with an int characteristics value.
 */
package de.jaltavo.core.common.internal.data.network.api.model.types;

public class PhoneNumberType {
    public String number;
    public int characteristics;
}
