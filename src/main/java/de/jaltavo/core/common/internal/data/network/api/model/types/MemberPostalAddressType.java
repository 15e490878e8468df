/*
 * Holds a postal address as eleven string parts plus an int postalAddressCharacteristics value.
 * The strings stay null and the int stays 0 until set.
 */
package de.jaltavo.core.common.internal.data.network.api.model.types;

public class MemberPostalAddressType {
    public String street;
    public String housenumber;
    public String floor;
    public String additionalAddress;
    public String additionalAddress1;
    public String district;
    public String province;
    public String zipCode;
    public String city;
    public String region;
    public String country;
    public int postalAddressCharacteristics;
}
