/*
 * Keeps the name parts and date of birth as strings; salutation and title are Integer, so they can
 * be null.
 */
package de.jaltavo.core.common.internal.data.network.api.model.types;

public class MemberMasterInfoType {
    public Integer salutation;
    public Integer title;
    public String firstName;
    public String lastName;
    public String additionalLastName;
    public String dateOfBirth;
}
