/*
 * Describes how each account data field of a form is set up, with one optional FieldConfig per
 * field. Every FieldConfig variant has a label, a read-only flag, a validation, an input type and
 * a length limit. Selector adds its item map, and Date adds an optional minimum age.
 * FieldValidation pairs a regex with the string resource for input that does not match.
 */
package de.jaltavo.app.account

import android.text.InputType
import androidx.annotation.StringRes

/**
 * Every field defaults to null, so a config only names the fields it sets.
 */
data class ChangeDataConfig(
    val titleConfig: FieldConfig? = null,
    val salutationConfig: FieldConfig? = null,
    val firstNameConfig: FieldConfig? = null,
    val lastNameConfig: FieldConfig? = null,
    val additionalLastNameConfig: FieldConfig? = null,
    val customerReferenceConfig: FieldConfig? = null,
    val emailConfig: FieldConfig? = null,
    val dateOfBirthConfig: FieldConfig? = null,
    val streetConfig: FieldConfig? = null,
    val houseNumberConfig: FieldConfig? = null,
    val floorConfig: FieldConfig? = null,
    val additionalAddress1Config: FieldConfig? = null,
    val zipCodeConfig: FieldConfig? = null,
    val cityConfig: FieldConfig? = null,
    val districtConfig: FieldConfig? = null,
    val provinceConfig: FieldConfig? = null,
    val regionConfig: FieldConfig? = null,
    val countryConfig: FieldConfig? = null,
    val phoneNumberConfig: FieldConfig? = null,
    val mobileNumberConfig: FieldConfig? = null,
) {
    /**
     * Sealed, so a when over Text, Selector and Date can be exhaustive.
     */
    sealed class FieldConfig {
        abstract val customLabel: Int?
        abstract val isReadOnly: Boolean
        abstract val validation: FieldValidation?
        abstract val inputType: Int
        abstract val maxLength: Int?

        data class Text(
            override val customLabel: Int? = null,
            override val isReadOnly: Boolean = false,
            override val validation: FieldValidation? = null,
            override val inputType: Int = InputType.TYPE_CLASS_TEXT,
            override val maxLength: Int? = null
        ) : FieldConfig()

        /**
         * Selector and Date default inputType to 0, which equals InputType.TYPE_NULL. Items has no
         * default and must be given.
         */
        data class Selector(
            override val customLabel: Int? = null,
            override val isReadOnly: Boolean = false,
            override val validation: FieldValidation? = null,
            override val inputType: Int = 0,
            override val maxLength: Int? = null,
            val items: Map<String, String>
        ) : FieldConfig()

        data class Date(
            override val customLabel: Int? = null,
            override val isReadOnly: Boolean = false,
            override val validation: FieldValidation? = null,
            override val inputType: Int = 0,
            override val maxLength: Int? = null,
            val minAge: Long? = null
        ) : FieldConfig()
    }

    /**
     * The default regex .+ needs at least one character, so empty input fails a full match.
     */
    data class FieldValidation(
        val regex: Regex = Regex(".+"),
        @StringRes val errorMessageId: Int
    )
}
