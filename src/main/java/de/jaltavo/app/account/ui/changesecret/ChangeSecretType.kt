/*
 * Holds the per-kind configuration that the screen and its view model read: the API secret type,
 * the validation pattern, the tracking and text resources, and the keyboard input type and
 * filters. Both the save check and the clearing of field errors use validationRegex with
 * whole-string matching.
 */
package de.jaltavo.app.account.ui.changesecret

import android.text.InputFilter
import android.text.InputType
import androidx.annotation.StringRes
import de.jaltavo.core.api.data.SecretType
import mx.payback.client.android.R

/**
 * Defines the type of user secret to change.
 */
enum class ChangeSecretType(
    val secretType: SecretType,
    val validationRegex: Regex,
    @StringRes val omnitureViewId: Int,
    @StringRes val title: Int,
    @StringRes val hint: Int,
    @StringRes val hintRepeat: Int,
    @StringRes val invalidMessage: Int,
    @StringRes val successMessage: Int,
    val inputType: Int,
    val inputFilters: Array<InputFilter>
) {
    /**
     * "^.{8,255}$" accepts 8 to 255 characters of any kind, so "abc" is rejected and "abcdefgh"
     * passes.
     */
    PASSWORD(SecretType.PASSWORD,
        Regex("^.{8,255}$"),
        R.string.account_adb_change_secret_password,
        R.string.mypayback_change_password_nav_button,
        R.string.mypayback_new_password_hint,
        R.string.mypayback_repeat_new_password_hint,
        R.string.invalid_password,
        R.string.mypayback_change_password_success,
        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, emptyArray()),
    /**
     * matches() needs the whole input to fit, so "1234" passes while "123" and "12345" fail.
     * LengthFilter(4) already stops typing beyond four characters.
     */
    PIN(SecretType.PIN,
        Regex("[0-9]{4}"),
        R.string.account_adb_change_secret_pin,
        R.string.mypayback_change_pin_nav_button,
        R.string.mypayback_new_pin_hint,
        R.string.mypayback_repeat_new_pin_hint,
        R.string.invalid_pin,
        R.string.mypayback_success_msg_change_pin,
        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD,
        arrayOf(InputFilter.LengthFilter(4)))
}
