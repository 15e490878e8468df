/*
 * Each shown string passes through MapMemberDataToBackendInteractor together with its field's
 * config, and a null result falls back to the value in the loaded response. Master info and postal
 * address are rebuilt by copying on every call, so their fields not set here carry over unchanged.
 * The three contact entries are resolved first, because the contactInfo object is built from them
 * and collapses to null when all three end up null.
 */
package de.jaltavo.app.account.interactor

import de.jaltavo.app.account.ChangeDataConfig
import de.jaltavo.core.api.data.EmailAddress
import de.jaltavo.core.api.data.GetMember
import de.jaltavo.core.api.data.MemberContact
import de.jaltavo.core.api.data.PhoneNumber
import javax.inject.Inject

/**
 * Builds a copy of the loaded member response with the shown field values written back in backend
 * form. Fields that have no config keep their loaded value. With [clearRemovedContacts] an
 * emptied e-mail or phone number is dropped; without it the loaded one is kept, so an emptied
 * contact alone does not count as a change.
 */
class CopyMemberDataInteractor @Inject constructor(
    private val mapMemberDataToBackendInteractor: MapMemberDataToBackendInteractor
) {

    /**
     * The config may be null, in which case every mapping call receives a null field config.
     */
    operator fun invoke(
        original: GetMember.Response,
        config: ChangeDataConfig?,
        title: String,
        salutation: String,
        firstName: String,
        lastName: String,
        additionalLastName: String,
        customerReference: String,
        dateOfBirth: String,
        email: String,
        phoneNumber: String,
        mobileNumber: String,
        street: String,
        houseNumber: String,
        floor: String,
        additionalAddress1: String,
        zipCode: String,
        city: String,
        district: String,
        province: String,
        region: String,
        country: String,
        clearRemovedContacts: Boolean
    ): GetMember.Response {
        val map = mapMemberDataToBackendInteractor
        val masterInfo = original.masterInfo
        val postalAddress = original.postalAddress
        val contactInfo = original.contactInfo
        // Trace: a mapped address replaces the loaded entry's address while keeping its other
        // properties such as validationStatus, or creates an entry with null validationStatus if
        // none was loaded. A null mapping keeps the loaded entry unless clearRemovedContacts is
        // true and an e-mail config exists, in which case the entry becomes null.
        val emailAddress = map(config?.emailConfig, email)
            ?.let { contactInfo?.emailAddress?.copy(emailAddress = it) ?: EmailAddress(emailAddress = it, validationStatus = null) }
            ?: contactInfo?.emailAddress.takeIf { !clearRemovedContacts || config?.emailConfig == null }
        // Same rule for the landline number; both phone fields use PhoneNumber, and the mobile
        // branch below copies from the loaded mobileNumber, not from phoneNumber.
        val phone = map(config?.phoneNumberConfig, phoneNumber)
            ?.let { contactInfo?.phoneNumber?.copy(phoneNumber = it) ?: PhoneNumber(phoneNumber = it, validationStatus = null) }
            ?: contactInfo?.phoneNumber.takeIf { !clearRemovedContacts || config?.phoneNumberConfig == null }
        val mobile = map(config?.mobileNumberConfig, mobileNumber)
            ?.let { contactInfo?.mobileNumber?.copy(phoneNumber = it) ?: PhoneNumber(phoneNumber = it, validationStatus = null) }
            ?: contactInfo?.mobileNumber.takeIf { !clearRemovedContacts || config?.mobileNumberConfig == null }
        // Title and salutation are parsed to Int after mapping, so a non-numeric mapped value such
        // as "Mr" yields null and the loaded value is kept. When at least one contact remains, the
        // loaded contactInfo, or an empty MemberContact, gets all three entries set, so a null
        // entry replaces whatever was loaded.
        return original.copy(
            masterInfo = masterInfo.copy(
                title = map(config?.titleConfig, title)?.toIntOrNull() ?: masterInfo.title,
                salutation = map(config?.salutationConfig, salutation)?.toIntOrNull() ?: masterInfo.salutation,
                firstName = map(config?.firstNameConfig, firstName) ?: masterInfo.firstName,
                lastName = map(config?.lastNameConfig, lastName) ?: masterInfo.lastName,
                additionalLastName = map(config?.additionalLastNameConfig, additionalLastName) ?: masterInfo.additionalLastName,
                customerReference = map(config?.customerReferenceConfig, customerReference) ?: masterInfo.customerReference,
                dateOfBirth = map(config?.dateOfBirthConfig, dateOfBirth) ?: masterInfo.dateOfBirth
            ),
            postalAddress = postalAddress.copy(
                street = map(config?.streetConfig, street) ?: postalAddress.street,
                housenumber = map(config?.houseNumberConfig, houseNumber) ?: postalAddress.housenumber,
                floor = map(config?.floorConfig, floor) ?: postalAddress.floor,
                additionalAddress1 = map(config?.additionalAddress1Config, additionalAddress1) ?: postalAddress.additionalAddress1,
                zipCode = map(config?.zipCodeConfig, zipCode) ?: postalAddress.zipCode,
                city = map(config?.cityConfig, city) ?: postalAddress.city,
                district = map(config?.districtConfig, district) ?: postalAddress.district,
                province = map(config?.provinceConfig, province) ?: postalAddress.province,
                region = map(config?.regionConfig, region) ?: postalAddress.region,
                country = map(config?.countryConfig, country) ?: postalAddress.country
            ),
            contactInfo = if (emailAddress == null && phone == null && mobile == null) null
            else (contactInfo ?: MemberContact(null, null, null))
                .copy(emailAddress = emailAddress, phoneNumber = phone, mobileNumber = mobile)
        )
    }

}
