/*
 * Wraps Play services Credentials API calls for reading, saving and deleting login credentials in
 * RxJava Singles that report outcomes as Result values. loginWithSmartLock checks connectivity
 * before it requests stored credentials. When the API asks for a user choice, it starts a
 * resolution with RC_READ and emits Finished at once. The picked credential then arrives as an
 * activity result, which the caller must forward to handleSmartLock. saveCredentials starts its
 * confirmation resolution with RC_SAVE in the same way. Every call builds a fresh client through
 * getCredentialsClient, and storeLogoutFlag writes the flag that loginWithSmartLock reads.
 */
package de.jaltavo.app.ui.login.utils

import android.app.Activity
import android.content.Intent
import android.content.IntentSender

import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse
import com.google.android.gms.auth.api.credentials.CredentialRequestResult
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.internal.PendingResultUtil
import com.google.android.gms.tasks.Task

import de.jaltavo.core.network.ConnectivityChecker
import de.jaltavo.core.network.interactor.GetConnectivityInteractor
import de.jaltavo.core.storage.AppStorageManager
import de.jaltavo.core.storage.StorageKey
import de.jaltavo.core.storage.StorageManager

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import mx.payback.client.android.R

import timber.log.Timber

/**
 * Smart lock helper class
 */
class SmartLockManager @Inject constructor(
    private val connectivityInteractor: GetConnectivityInteractor,
    @AppStorageManager private val storageManager: StorageManager
) {

    /**
     * Outcomes emitted by every Single here; failures are mapped to Finished or Failed instead of
     * being signalled as Rx errors.
     */
    sealed class Result {
        /**
         * Either field can be null, because the values come straight from the returned credential,
         * which may lack an id or password.
         */
        data class SmartLockLoginCredentials(val username: String?, val secret: String?) : Result()
        object Finished : Result()
        object Failed : Result()
        /**
         * Carries the exception whose resolution dialog was just started, so the final outcome
         * comes later through an activity result.
         */
        data class SmartLockDialogShown(val error: Exception?) : Result()
    }

    fun loginWithSmartLock(activity: Activity): Single<Result> {
        return connectivityInteractor().flatMap {
            // Offline yields false, which ends the chain with Finished without contacting the
            // credentials service. Online continues only after the stored logout flag has been
            // read, with true as its default.
            when (it) {
                is ConnectivityChecker.State.Online -> {
                    storageManager.get(onLogoutStorageKey, Boolean::class.java, true)
                        .map { true }
                }
                is ConnectivityChecker.State.Offline -> Single.just(false)
            }
        }.flatMap { hasLoggedOut ->
            if (hasLoggedOut) {
                Single.create<Result> { emitter ->
                    val credentialsClient = getCredentialsClient(activity)
                    // Limits the request to password credentials of the account type named by
                    // app_name_country.
                    val credentialRequest =
                        CredentialRequest.Builder()
                            .setAccountTypes(activity.getString(R.string.app_name_country))
                            .setPasswordLoginSupported(true)
                            .build()
                    val result: PendingResult<CredentialRequestResult> =
                        Auth.CredentialsApi.request(credentialsClient.asGoogleApiClient(), credentialRequest)
                    // Converts the PendingResult into a Task so that the completion listener can
                    // be used; the response wrapper exposes the credential through result.
                    PendingResultUtil.toResponseTask(result, CredentialRequestResponse())
                        .addOnCompleteListener {
                            if (it.isSuccessful) {
                                Timber.d("Credentials retrieved with smart lock")
                                val credentials = it.result?.credential
                                // Strips the id back to the plain alias, reversing the
                                // formatAliasUsername step applied in saveCredentials.
                                val username = SmartLockUtils.extractAliasName(credentials?.id)
                                val secret = it.result?.credential?.password
                                emitter.onSuccess(Result.SmartLockLoginCredentials(username, secret))
                            }
                            else if (it.exception is ResolvableApiException) {
                                // No resolution is started when no credentials are stored
                                if ((it.exception as ResolvableApiException).statusCode != CommonStatusCodes.SIGN_IN_REQUIRED) {
                                    // Shows the account picker; the selection returns through
                                    // onActivityResult with RC_READ and must be passed to
                                    // handleSmartLock.
                                    try {
                                        (it.exception as ResolvableApiException).startResolutionForResult(
                                            activity,
                                            RC_READ
                                        )
                                        Timber.d("Multiple accounts retrieved with smart lock")
                                    } catch (e: IntentSender.SendIntentException) {
                                        Timber.d("Retrieving smart lock credentials failed")
                                    }
                                }
                                // Emits Finished whether or not a resolution was started, because
                                // any chosen credential arrives later through handleSmartLock
                                // rather than through this Single.
                                emitter.onSuccess(Result.Finished)
                            } else {
                                emitter.onSuccess(Result.Finished)
                            }
                        }
                }
            } else {
                Single.just(Result.Finished)
            }
        }.observeOn(Schedulers.io())
    }

    fun saveCredentials(
        activity: Activity,
        username: String,
        secret: String
    ): Single<Result> {
        return Single.create<Result> { emitter ->
            val credentialsClient = getCredentialsClient(activity)
            // The id is the formatted alias and the display name is app_name_country, so
            // deleteCredentials must rebuild the same id to match this entry.
            val credential: Credential = Credential.Builder(
                SmartLockUtils.formatAliasUsername(
                    activity.getString(R.string.login_smartlock_account_subline_a),
                    username
                )
            )
                .setName(activity.getString(R.string.app_name_country))
                .setPassword(secret)
                .build()
            val task: Task<Void> =
                PendingResultUtil.toVoidTask(Auth.CredentialsApi.save(credentialsClient.asGoogleApiClient(), credential))
            task.addOnCompleteListener {
                if (it.isSuccessful) {
                    emitter.onSuccess(Result.Finished)
                    Timber.d("Credentials already saved with smart lock0")
                }
                else if (it.exception is ResolvableApiException) {
                    try {
                        val exc = (it.exception as ResolvableApiException)
                        // Opens the save confirmation dialog, and the Single completes with
                        // SmartLockDialogShown without waiting for the user's answer.
                        exc.startResolutionForResult(activity, RC_SAVE)
                        Timber.d("Smart lock save waiting for resolution")
                        emitter.onSuccess(Result.SmartLockDialogShown(exc))
                    } catch (e: IntentSender.SendIntentException) {
                        Timber.d("Smart lock credentials save failed at resolution")
                        // A failure to send the resolution intent is still reported as Finished,
                        // so callers see no difference from a save that was skipped.
                        emitter.onSuccess(Result.Finished)
                    }
                } else {
                    Timber.d("Smart lock credentials save failed")
                    emitter.onSuccess(Result.Finished)
                }
            }
        }
    }

    fun deleteCredentials(username: String?, activity: Activity, secret: String?): Single<Result> {
        // All of the work runs in DeleteCredentialsOnSubscribe, which calls back into
        // getCredentialsClient; that is why that method is internal.
        return Single.create(DeleteCredentialsOnSubscribe(this, username, activity, secret))
    }

    /**
     * Only RC_READ results are interpreted here. Any other request code, including RC_SAVE, yields
     * Finished without inspecting resultCode or data.
     */
    fun handleSmartLock(requestCode: Int, resultCode: Int, data: Intent?): Single<Result> {
        return if (requestCode == RC_READ) {
            Single.create<Result> { emitter ->
                if (resultCode == Activity.RESULT_OK) {
                    // The picked credential is read from the intent under Credential.EXTRA_KEY; a
                    // missing extra or a null intent gives Finished.
                    val credentials =
                        data?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
                    if (credentials == null) {
                        emitter.onSuccess(Result.Finished)
                    } else {
                        val username = SmartLockUtils.extractAliasName(credentials.id)
                        val password = credentials.password
                        emitter.onSuccess(
                            Result.SmartLockLoginCredentials(
                                username,
                                password
                            )
                        )
                    }
                } else {
                    Timber.d("Retrieving Smart lock credentials failed ")
                    emitter.onSuccess(Result.Finished)
                }
            }
        } else {
            Single.just(Result.Finished)
        }
    }

    /**
     * Forces the save dialog to be shown and turns off automatic sign-in, so each read ends either
     * with a picker or with a direct result. A new client is built on every call.
     */
    internal fun getCredentialsClient(activity: Activity): CredentialsClient {
        val options = CredentialsOptions.Builder().forceEnableSaveDialog().build()
        val credentialsClient: CredentialsClient = Credentials.getClient(activity, options)
        credentialsClient.disableAutoSignIn()
        return credentialsClient
    }

    fun storeLogoutFlag(hasLoggedOut: Boolean): Completable {
        // Lists have to be stored through putList
        if (Boolean::class.javaObjectType.isAssignableFrom(List::class.java)) {
            throw IllegalArgumentException("To storage a List, please use `putList` instead")
        }
        // Stores the flag as a boxed Boolean under onLogoutStorageKey, the same key that
        // loginWithSmartLock reads.
        return storageManager.put(
            onLogoutStorageKey,
            hasLoggedOut,
            Boolean::class.javaObjectType
        )
    }

    private companion object {
        val onLogoutStorageKey = StorageKey("PAYBACK_ON_LOGOUT", true)
        /**
         * Request codes that tell the read and save resolutions apart when activity results come
         * back.
         */
        const val RC_READ = 1357
        const val RC_SAVE = 7835
    }
}
