/*
 * Implements LoginUtils for one country's login screen. Usernames and secrets are checked with
 * regular expressions, and error resources are fixed no matter which alias or secret type is
 * given. Navigation starts the registration URL through the UrlDispatcher, the imprint as a
 * bundled web-content activity, and forgot-secret as an activity that returns a result. Only
 * environment and urlDispatcher are kept as properties; the other constructor arguments are not
 * stored.
 */
package de.jaltavo.app.ui.login.utils

import android.app.Activity
import android.app.Application
import android.content.Intent

import de.jaltavo.app.ui.forgotsecret.ForgotSecretLegacyActivity
import de.jaltavo.app.ui.webviews.AppWebViews
import de.jaltavo.core.assetswebcontent.AssetsWebContentLegacyActivity
import de.jaltavo.core.common.internal.data.network.api.model.types.AliasType
import de.jaltavo.core.api.data.SecretType
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.data.remoteconfig.RemoteConfigManager
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor
import de.jaltavo.core.util.url.UrlDispatcher

import java.util.regex.Pattern

import mx.payback.client.android.R

class LoginUtilsCountrySpecific(val environment: Environment,
                                val urlDispatcher: UrlDispatcher,
                                application: Application,
                                remoteConfigManager: RemoteConfigManager, resourceHelper: ResourceHelper, getLoyaltyProgramInteractor: GetLoyaltyProgramInteractor) : LoginUtils {




    override fun openNewUserRegistration(activity: Activity) {
        // The registration URL is produced by invoking a function from the environment with null,
        // then dispatched in the context of the given activity.
        urlDispatcher.dispatch(environment.payback.urlNewUserRegistration.invoke(null), activity)
    }

    override fun openImprint(activity: Activity) {
        activity.startActivity(AssetsWebContentLegacyActivity.createIntent(activity, AppWebViews.IMPRINT.assetsWebContentConfig))
    }

    // Shared secret (password), has to be 8 to 255 characters
    override fun isValidSecret(secret: String): Boolean {
        // All three checks must hold, and they short-circuit left to right. For example,
        // "abcdefgh" passes only if SecretType.fromValue classifies it as PASSWORD, while "abc"
        // always fails the length check. The dot does not match line terminators, so a secret
        // containing a newline fails.
        return !secret.isBlank() && SecretType.fromValue(secret) == SecretType.PASSWORD && Pattern.matches("^.{8,255}$", secret)
    }

    override fun openForgotSecret(activity: Activity, requestCode: Int) {
        // The result comes back to the calling activity's onActivityResult under the given
        // requestCode.
        activity.startActivityForResult(Intent(activity, ForgotSecretLegacyActivity::class.java), requestCode)
    }

    // Alias (user id), has to be exactly 10 or 16 digits
    override fun isValidUsername(username: String): Boolean {
        // The lookahead requires the whole string to be digits, then the alternation fixes its
        // length. "1234567890" matches, a 12-digit string does not, and "12345abcde" fails the
        // lookahead. The pattern is compiled on every call.
        val regex: Pattern = Pattern.compile("^(?=[0-9]*$)(?:.{10}|.{16})$")
        return !username.isBlank() && regex.matcher(username).matches()
    }

    override fun getSecretErrorResId(secretType: SecretType): Int {
        // The same invalid_pin resource is returned for every secret type.
        return R.string.invalid_pin
    }

    override fun normalizeSecret(secret: String): String {
        // The secret is returned unchanged, so validation and login see exactly what was typed.
        return secret
    }

    override fun prepareLoginScreen(activity: Activity) {
        // do nothing
    }

    override fun getSecretHintResId(secretType: SecretType): Int {
        // Returns 0, which Android never assigns as a resource id, for every secret type.
        return 0
    }

    override fun getAliasErrorResId(aliasType: AliasType): Int {
        // The same invalid_cardnumber resource is returned for every alias type.
        return R.string.invalid_cardnumber
    }
}
