/*
 * Groups one email address and two PhoneNumberType values, mobile and other phone.
 */
package de.jaltavo.core.common.internal.data.network.api.model.types;

public class MemberContactType {
    public EmailAddressType emailAddress;
    public PhoneNumberType mobileNumber;
    public PhoneNumberType phoneNumber;
}
