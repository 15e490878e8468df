/*
 * Removes one stored Smart Lock credential once a Single is subscribed to this object, and reports
 * the outcome as a SmartLockManager.Result rather than as an error. The credential is rebuilt from
 * the username and secret, using a client taken from SmartLockManager.getCredentialsClient.
 */
package de.jaltavo.app.ui.login.utils

import android.app.Activity

import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.common.internal.PendingResultUtil

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import mx.payback.client.android.R

import timber.log.Timber

class DeleteCredentialsOnSubscribe(
    private val manager: SmartLockManager,
    private val username: String?,
    private val activity: Activity,
    private val secret: String?
) : SingleOnSubscribe<SmartLockManager.Result> {
    override fun subscribe(emitter: SingleEmitter<SmartLockManager.Result>) {
        // A username that already contains " : " is used as the credential id unchanged. Any other
        // value is first run through formatAliasUsername with the subline string, the same
        // formatting that saveCredentials applies, so that the id matches the stored entry.
        val accShortName = if (username != null && username.contains(" : ")) {
            username
        } else {
            SmartLockUtils.formatAliasUsername(
                activity.getString(R.string.login_smartlock_account_subline_a),
                username
            )
        }
        val credentialsClient = manager.getCredentialsClient(activity)
        val credential = Credential.Builder(accShortName)
            .setPassword(secret)
            .build()
        val task = PendingResultUtil.toVoidTask(
            Auth.CredentialsApi.delete(
                credentialsClient.asGoogleApiClient(),
                credential
            )
        )
        // Success emits Finished and failure emits Failed, both through onSuccess, so a subscriber
        // sees a failed delete as a value and never as an error.
        task.addOnCompleteListener {
            if (it.isSuccessful) {
                emitter.onSuccess(SmartLockManager.Result.Finished)
                Timber.d("Smart Lock credentials are deleted successfully")
            } else {
                emitter.onSuccess(SmartLockManager.Result.Failed)
            }
        }
    }
}
