/*
 * Builds the account settings for one market as a function value that takes a loyalty program, an
 * integration flag and a trusted-devices flag, and returns an AccountConfig. Only the third
 * argument changes the result; the first two are ignored. The navigator is looked up when the
 * function runs, and the help, privacy and terms items capture it. Each MyAccountItem holds a
 * lambda from an activity to an Intent, so no Intent is built until that item's lambda is called.
 * The change-data form rules are supplied as a lambda as well, and a new ChangeDataConfig is built
 * each time that lambda is called.
 */
package de.jaltavo.app.account

import android.net.Uri
import android.text.InputType
import de.jaltavo.app.account.ChangeDataConfig.FieldConfig
import de.jaltavo.app.account.ChangeDataConfig.FieldValidation
import de.jaltavo.app.account.ui.changedata.ChangeDataActivity
import de.jaltavo.app.account.ui.changesecret.ChangeSecretActivity
import de.jaltavo.app.account.ui.changesecret.ChangeSecretType
import de.jaltavo.app.trusteddevices.ui.TrustedDevicesActivity
import de.jaltavo.app.ui.accountoverview.MyAccountPermissionLegacyActivity
import de.jaltavo.app.ui.contactform.ContactFormLegacyActivity
import de.jaltavo.app.ui.webviews.AppWebViews
import de.jaltavo.core.assetswebcontent.AssetsWebContentLegacyActivity
import de.jaltavo.core.di.CoreComponent
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.loyaltyprogram.LoyaltyProgram
import de.jaltavo.core.navigator.InAppBrowserIntentConfig
import mx.payback.client.android.R

/**
 * The underscores drop the first two parameters, so callers get the same config whatever program
 * or flag they pass there. The injector is queried inside the lambda body, so CoreComponent is
 * resolved at each call of this function, not when the file is loaded.
 */
val accountConfigCountrySpecific: (LoyaltyProgram, isLifeyaIntegrationV2Active: Boolean, Boolean) -> AccountConfig =
    { _, _, hasTrustedDevices ->
        val navigator = Injector.get<CoreComponent>().navigator

        val myAccountConfig = MyAccountConfig(
            changeDataItem = MyAccountItem { activity ->
                ChangeDataActivity.createIntent(activity)
            },
            changePermissionsItem = MyAccountItem { activity ->
                MyAccountPermissionLegacyActivity.createIntent(activity)
            },
            changePinItem = MyAccountItem { activity ->
                ChangeSecretActivity.createIntent(activity, ChangeSecretType.PIN)
            },
            changePasswordItem = MyAccountItem { activity ->
                ChangeSecretActivity.createIntent(activity, ChangeSecretType.PASSWORD)
            },
            helpItem = MyAccountItem { activity ->
                val uri = Uri.parse("https://www.rewards.example/faq-m")
                // The captured navigator turns the parsed page address into an in-app browser
                // Intent. A new Uri and Intent are made on every call of this item's lambda, never
                // cached.
                navigator.createInAppBrowserIntent(activity, InAppBrowserIntentConfig(uri))
            },
            contactItem = MyAccountItem { activity ->
                ContactFormLegacyActivity.createIntent(activity)
            },
            privacyLegalsItem = MyAccountItem { activity ->
                val uri = Uri.parse("https://www.rewards.example/aviso-de-privacidad-m")
                // Same pattern as the help item: a fixed address, parsed on each call and opened
                // through the captured navigator in the in-app browser.
                navigator.createInAppBrowserIntent(activity, InAppBrowserIntentConfig(uri))
            },
            termsItem = MyAccountItem { activity ->
                val uri = Uri.parse("https://www.rewards.example/terminos-y-condiciones-m")
                // Uses the same in-app browser path as the privacy item, with only the address
                // differing.
                navigator.createInAppBrowserIntent(activity, InAppBrowserIntentConfig(uri))
            },
            imprintItem = MyAccountItem(false) { activity ->
                AssetsWebContentLegacyActivity.createIntent(
                    activity,
                    AppWebViews.IMPRINT.assetsWebContentConfig
                )
            },
            licensesItem = MyAccountItem(false) { activity ->
                AssetsWebContentLegacyActivity.createIntent(
                    activity,
                    AppWebViews.LICENSES.assetsWebContentConfig
                )
            },
            multifactorAuthenticationItem = if (hasTrustedDevices) {
                // When hasTrustedDevices is true, this item opens the trusted devices screen
                // directly at its Overview destination.
                MyAccountItem { activity ->
                    TrustedDevicesActivity.createIntent(activity, TrustedDevicesActivity.Destination.Overview)
                }
            } else {
                // With the flag false, the multifactor slot gets null instead of an item, so this
                // config carries no multifactor entry.
                null
            },
        )

        AccountConfig(
            myAccountConfig = myAccountConfig,
            {
                ChangeDataConfig(
                    titleConfig = FieldConfig.Selector(items = mapOf("" to "", "1201" to "Dr.", "1202" to "Dra.", "1203" to "Mtro.", "1204" to "Mtra.", "1205" to "Lic.", "1206" to "Ing.", "1207" to "Arq.")),
                    salutationConfig = FieldConfig.Selector(items = mapOf("" to "", "1201" to "Sr.", "1202" to "Sra.", "1203" to "Stra.")),
                    firstNameConfig = FieldConfig.Text(isReadOnly = true),
                    customerReferenceConfig = FieldConfig.Text(isReadOnly = true),
                    lastNameConfig = FieldConfig.Text(isReadOnly = true),
                    additionalLastNameConfig = FieldConfig.Text(isReadOnly = true),
                    emailConfig = FieldConfig.Text(
                        validation = FieldValidation(regex = Regex("\\b[\\w._%+-]+\\b[\\w_%+-]?@[\\w.-]+\\.[A-Za-z]{2,}?\\b"), errorMessageId = R.string.mypayback_error_no_email),
                        inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS),
                    dateOfBirthConfig = FieldConfig.Date(validation = FieldValidation(errorMessageId = R.string.mypayback_error_no_date_of_birth), minAge = 18),
                    streetConfig = FieldConfig.Text(validation = FieldValidation(errorMessageId = R.string.mypayback_error_no_street)),
                    houseNumberConfig = FieldConfig.Text(validation = FieldValidation(errorMessageId = R.string.mypayback_error_no_housenumber)),
                    additionalAddress1Config = FieldConfig.Text(),
                    floorConfig = FieldConfig.Text(),
                    zipCodeConfig = FieldConfig.Text(validation = FieldValidation(regex = Regex("[0-9]{5}"), errorMessageId = R.string.mypayback_error_no_postal_code), inputType = InputType.TYPE_CLASS_NUMBER, maxLength = 5),
                    cityConfig = FieldConfig.Text(validation = FieldValidation(errorMessageId = R.string.mypayback_error_no_city)),
                    districtConfig = FieldConfig.Text(validation = FieldValidation(errorMessageId = R.string.mypayback_error_no_district)),
                    provinceConfig = FieldConfig.Text(),
                    regionConfig = FieldConfig.Selector(
                        items = mapOf(
                            "" to "",
                            "MX-AGU" to "Aguascalientes",
                            "MX-BCN" to "Baja California",
                            "MX-BCS" to "Baja California Sur",
                            "MX-CAM" to "Campeche",
                            "MX-CHP" to "Chiapas",
                            "MX-CHH" to "Chihuahua",
                            "MX-COA" to "Coahuila",
                            "MX-COL" to "Colima",
                            "MX-DIF" to "CDMX",
                            "MX-DUR" to "Durango",
                            "MX-GUA" to "Guanajuato",
                            "MX-GRO" to "Guerrero",
                            "MX-HID" to "Hidalgo",
                            "MX-JAL" to "Jalisco",
                            "MX-MEX" to "México",
                            "MX-MIC" to "Michoacán",
                            "MX-MOR" to "Morelos",
                            "MX-NAY" to "Nayarit",
                            "MX-NLE" to "Nuevo León",
                            "MX-OAX" to "Oaxaca",
                            "MX-PUE" to "Puebla",
                            "MX-QUE" to "Querétaro",
                            "MX-ROO" to "Quintana Roo",
                            "MX-SLP" to "San Luis Potosí",
                            "MX-SIN" to "Sinaloa",
                            "MX-SON" to "Sonora",
                            "MX-TAB" to "Tabasco",
                            "MX-TAM" to "Tamaulipas",
                            "MX-TLA" to "Tlaxcala",
                            "MX-VER" to "Veracruz",
                            "MX-YUC" to "Yucatán",
                            "MX-ZAC" to "Zacatecas",
                        )
                    ),
                    phoneNumberConfig = FieldConfig.Text(
                        validation = FieldValidation(regex = Regex("(\\+)?\\d+"), errorMessageId = R.string.mypayback_error_no_phone_number),
                        inputType = InputType.TYPE_CLASS_PHONE),
                    mobileNumberConfig = FieldConfig.Text(
                        validation = FieldValidation(regex = Regex("(\\+)?\\d+"), errorMessageId = R.string.mypayback_error_no_mobile_number),
                        inputType = InputType.TYPE_CLASS_PHONE),
                )
            },
        )
    }
