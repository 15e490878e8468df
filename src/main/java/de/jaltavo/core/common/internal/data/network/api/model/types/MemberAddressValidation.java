/*
 * Holds four int values, for postal address, email, mobile phone and phone number.
 */
package de.jaltavo.core.common.internal.data.network.api.model.types;

public class MemberAddressValidation {
    public int postalAddressValidation;
    public int emailAddress;
    public int mobilePhone;
    public int phoneNumber;
}
