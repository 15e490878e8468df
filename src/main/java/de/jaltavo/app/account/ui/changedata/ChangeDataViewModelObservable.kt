/*
 * Holds the editable personal-data form as data-binding properties and combines it with a
 * per-field ChangeDataConfig into display and validation state. Each field setter is delegated to
 * MediaSessionCompat.bindable with its own BR id and the ids of the derived properties that read
 * it. The bindable getters fieldsSpec and customerReference are computed on every read, so they
 * reflect the current field values and config. No FieldSpec carries a validation message until
 * originalGetMemberResponse has been set.
 */
package de.jaltavo.app.account.ui.changedata

import android.support.v4.media.session.MediaSessionCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import mx.payback.client.android.BR
import de.jaltavo.app.account.ChangeDataConfig
import de.jaltavo.core.api.data.GetMember
import de.jaltavo.core.api.util.CustomerReferenceCalculator
import de.jaltavo.core.common.internal.util.DateConverter
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.common.internal.util.TimeUtils
import javax.inject.Inject

/**
 * Injected with a ResourceHelper, which turns resource ids into label and error text, and a
 * DateConverter, which is used only for the customer reference's birth date.
 */
class ChangeDataViewModelObservable @Inject constructor(
    private val resourceHelper: ResourceHelper,
    private val dateConverter: DateConverter
) : BaseObservable() {

    /**
     * Null until a config is set. While it is null, every FieldSpec has hasConfig false, no label,
     * no validation message and maxLength Int.MAX_VALUE.
     */
    @get:Bindable
    var changeDataConfig: ChangeDataConfig?
            by MediaSessionCompat.bindable(this, null, BR.changeDataConfig, intArrayOf(BR.fieldsSpec), false, null, 24)
    /**
     * Acts as the switch for validation: FieldSpec checks regexes only while this is non-null. It
     * lists BR.fieldsSpec as a dependent because fieldsSpec reads it through FieldSpec.
     */
    @get:Bindable
    var originalGetMemberResponse: GetMember.Response?
            by MediaSessionCompat.bindable(this, null, BR.originalGetMemberResponse, intArrayOf(BR.fieldsSpec), false, null, 24)
    /**
     * Title and salutation start at "0" rather than empty; the other text fields start empty.
     */
    @get:Bindable
    var title: String
            by MediaSessionCompat.bindable(this, "0", BR.title, intArrayOf(BR.fieldsSpec), false, null, 24)
    @get:Bindable
    var salutation: String
            by MediaSessionCompat.bindable(this, "0", BR.salutation, intArrayOf(BR.fieldsSpec), false, null, 24)
    /**
     * First name, last name, additional last name and date of birth also list
     * BR.customerReference, because customerReference is derived from exactly these four values.
     */
    @get:Bindable
    var firstName: String
            by MediaSessionCompat.bindable(this, "", BR.firstName, intArrayOf(BR.customerReference, BR.fieldsSpec), false, null, 24)
    @get:Bindable
    var lastName: String
            by MediaSessionCompat.bindable(this, "", BR.lastName, intArrayOf(BR.customerReference, BR.fieldsSpec), false, null, 24)
    @get:Bindable
    var additionalLastName: String
            by MediaSessionCompat.bindable(this, "", BR.additionalLastName, intArrayOf(BR.customerReference, BR.fieldsSpec), false, null, 24)

    /**
     * Computed from the name fields and the date of birth.
     */
    @get:Bindable
    val customerReference: String
        get() = CustomerReferenceCalculator.calculate(
            firstName,
            lastName,
            additionalLastName,
            dateConverter.convertDobToBackendFormat(dateOfBirth, TimeUtils.displayDateFormatMedium)
        )

    @get:Bindable
    var email: String
            by MediaSessionCompat.bindable(this, "", BR.email, intArrayOf(BR.fieldsSpec), false, null, 24)
    /**
     * Expected in TimeUtils.displayDateFormatMedium, the format that customerReference passes to
     * convertDobToBackendFormat.
     */
    @get:Bindable
    var dateOfBirth: String
            by MediaSessionCompat.bindable(this, "", BR.dateOfBirth, intArrayOf(BR.customerReference, BR.fieldsSpec), false, null, 24)
    @get:Bindable
    var street: String
            by MediaSessionCompat.bindable(this, "", BR.street, intArrayOf(BR.fieldsSpec), false, null, 24)
    @get:Bindable
    var houseNumber: String
            by MediaSessionCompat.bindable(this, "", BR.houseNumber, intArrayOf(BR.fieldsSpec), false, null, 24)
    @get:Bindable
    var floor: String
            by MediaSessionCompat.bindable(this, "", BR.floor, intArrayOf(BR.fieldsSpec), false, null, 24)
    @get:Bindable
    var additionalAddress1: String
            by MediaSessionCompat.bindable(this, "", BR.additionalAddress1, intArrayOf(BR.fieldsSpec), false, null, 24)
    @get:Bindable
    var zipCode: String
            by MediaSessionCompat.bindable(this, "", BR.zipCode, intArrayOf(BR.fieldsSpec), false, null, 24)
    @get:Bindable
    var city: String
            by MediaSessionCompat.bindable(this, "", BR.city, intArrayOf(BR.fieldsSpec), false, null, 24)
    @get:Bindable
    var district: String
            by MediaSessionCompat.bindable(this, "", BR.district, intArrayOf(BR.fieldsSpec), false, null, 24)
    @get:Bindable
    var province: String
            by MediaSessionCompat.bindable(this, "", BR.province, intArrayOf(BR.fieldsSpec), false, null, 24)
    @get:Bindable
    var region: String
            by MediaSessionCompat.bindable(this, "", BR.region, intArrayOf(BR.fieldsSpec), false, null, 24)
    @get:Bindable
    var country: String
            by MediaSessionCompat.bindable(this, "", BR.country, intArrayOf(BR.fieldsSpec), false, null, 24)
    @get:Bindable
    var phoneNumber: String
            by MediaSessionCompat.bindable(this, "", BR.phoneNumber, intArrayOf(BR.fieldsSpec), false, null, 24)
    @get:Bindable
    var mobileNumber: String
            by MediaSessionCompat.bindable(this, "", BR.mobileNumber, intArrayOf(BR.fieldsSpec), false, null, 24)

    /**
     * Builds a fresh FieldsSpec on each read, pairing every value with its matching config entry.
     * Config lookups use ?., so a missing changeDataConfig yields FieldSpecs without config
     * instead of failing. customerReference is recomputed here as well, so each read runs the
     * calculator once.
     */
    @get:Bindable
    val fieldsSpec: FieldsSpec
        get() = FieldsSpec(
            title = FieldSpec(changeDataConfig?.titleConfig, title),
            salutation = FieldSpec(changeDataConfig?.salutationConfig, salutation),
            firstName = FieldSpec(changeDataConfig?.firstNameConfig, firstName),
            lastName = FieldSpec(changeDataConfig?.lastNameConfig, lastName),
            additionalLastName = FieldSpec(changeDataConfig?.additionalLastNameConfig, additionalLastName),
            customerReference = FieldSpec(changeDataConfig?.customerReferenceConfig, customerReference),
            email = FieldSpec(changeDataConfig?.emailConfig, email),
            dateOfBirth = FieldSpec(changeDataConfig?.dateOfBirthConfig, dateOfBirth),
            street = FieldSpec(changeDataConfig?.streetConfig, street),
            houseNumber = FieldSpec(changeDataConfig?.houseNumberConfig, houseNumber),
            floor = FieldSpec(changeDataConfig?.floorConfig, floor),
            additionalAddress1 = FieldSpec(changeDataConfig?.additionalAddress1Config, additionalAddress1),
            zipCode = FieldSpec(changeDataConfig?.zipCodeConfig, zipCode),
            city = FieldSpec(changeDataConfig?.cityConfig, city),
            district = FieldSpec(changeDataConfig?.districtConfig, district),
            province = FieldSpec(changeDataConfig?.provinceConfig, province),
            region = FieldSpec(changeDataConfig?.regionConfig, region),
            country = FieldSpec(changeDataConfig?.countryConfig, country),
            phoneNumber = FieldSpec(changeDataConfig?.phoneNumberConfig, phoneNumber),
            mobileNumber = FieldSpec(changeDataConfig?.mobileNumberConfig, mobileNumber)
        )

    /**
     * Immutable snapshot of all twenty field states, as returned by fieldsSpec.
     */
    data class FieldsSpec(
        val title: FieldSpec,
        val salutation: FieldSpec,
        val firstName: FieldSpec,
        val lastName: FieldSpec,
        val additionalLastName: FieldSpec,
        val customerReference: FieldSpec,
        val email: FieldSpec,
        val dateOfBirth: FieldSpec,
        val street: FieldSpec,
        val houseNumber: FieldSpec,
        val floor: FieldSpec,
        val additionalAddress1: FieldSpec,
        val zipCode: FieldSpec,
        val city: FieldSpec,
        val district: FieldSpec,
        val province: FieldSpec,
        val region: FieldSpec,
        val country: FieldSpec,
        val phoneNumber: FieldSpec,
        val mobileNumber: FieldSpec
    ) {
        // Evaluated once at construction, not on each access, so it matches the FieldSpecs this
        // snapshot was built with. It is true as soon as any one field, customerReference
        // included, carries a validation message.
        val hasValidationErrors: Boolean = listOf(
            title, salutation, firstName, lastName, additionalLastName, customerReference, email,
            dateOfBirth, street, houseNumber, floor, additionalAddress1, zipCode, city, district, province,
            region, country, phoneNumber, mobileNumber
        ).any { fieldSpec ->
            fieldSpec.validationMessage != null
        }
    }

    /**
     * Inner class so that its init can read the outer resourceHelper and
     * originalGetMemberResponse. All its properties are fixed at construction from the config and
     * value passed in.
     */
    inner class FieldSpec(
        config: ChangeDataConfig.FieldConfig?,
        value: String
    ) {
        val label: String?
        val hasConfig: Boolean = config != null
        val isDisabled: Boolean = config?.isReadOnly ?: false
        val inputType: Int? = config?.inputType
        /**
         * No config means no length limit, so the value is Int.MAX_VALUE.
         */
        val maxLength: Int = config?.maxLength ?: Int.MAX_VALUE
        val validationMessage: String?
        val isText: Boolean
        val isSelectorOrDate: Boolean

        init {
            // A customLabel resource id is resolved to text; without one, label stays null.
            label = config?.customLabel?.let { resourceHelper.getString(it) }
            // Validation runs only once member data has been loaded; before that, every field
            // reports no message, whatever its value.
            validationMessage = if (originalGetMemberResponse != null) {
                // Without a config, a validation or a regex, the result is null, and a regex that
                // matches the whole value also gives null. Otherwise errorMessageId must be set,
                // or checkNotNull throws IllegalStateException, and the id is resolved to text.
                // Example: regex [0-9]{5} on "1234" does not match, so the error text is returned;
                // on "12345" the result is null.
                config?.let { config ->
                    config.validation?.let { validationConfig ->
                        validationConfig.regex
                            ?.takeUnless { regex -> regex.matches(value) }
                            ?.let { checkNotNull(config.validation?.errorMessageId) }
                            ?.let { errorMessageId -> resourceHelper.getString(errorMessageId) }
                    }
                }
            } else {
                null
            }
            // Only a Text config counts as text; Selector, Date and a missing config all give
            // false.
            isText = when (config) {
                is ChangeDataConfig.FieldConfig.Text -> true
                is ChangeDataConfig.FieldConfig.Selector -> false
                is ChangeDataConfig.FieldConfig.Date -> false
                null -> false
            }
            isSelectorOrDate = isText
        }
    }
}
