/*
 * Declares the login screen's helpers. They return string resource ids for secret and alias hints
 * and errors, validate and normalize the entered secret and username, and open registration,
 * imprint and forgot-secret screens from a caller-supplied Activity.
 */
package de.jaltavo.app.ui.login.utils

import android.app.Activity

import androidx.annotation.StringRes

import de.jaltavo.core.common.internal.data.network.api.model.types.AliasType
import de.jaltavo.core.api.data.SecretType

interface LoginUtils {
    @StringRes
    fun getSecretHintResId(secretType: SecretType): Int

    @StringRes
    fun getSecretErrorResId(secretType: SecretType): Int
    @StringRes
    fun getAliasErrorResId(aliasType: AliasType): Int

    fun isValidSecret(secret: String): Boolean
    fun isValidUsername(username: String): Boolean
    fun prepareLoginScreen(activity: Activity)
    fun openImprint(activity: Activity)
    fun openNewUserRegistration(activity: Activity)
    /**
     * requestCode is passed on so that the calling Activity can recognise the result when the
     * opened screen finishes.
     */
    fun openForgotSecret(activity: Activity, requestCode: Int)
    fun normalizeSecret(secret: String): String
}
