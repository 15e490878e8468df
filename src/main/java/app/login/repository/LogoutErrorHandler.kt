/*
 * Decides how a failed logout-related call resolves. Two backend error codes stay errors. Other
 * failures trigger a local logout plus a server logout in LOGIN mode, and are swallowed as a plain
 * completion in every other mode.
 */
package app.login.repository

import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.app.ui.login.repository.LoginLegacyRepository
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.Logout
import de.jaltavo.core.common.data.errors.BackendErrorCode
import de.jaltavo.core.common.internal.util.StringUtils
import de.jaltavo.core.reactive.ApiError
import de.jaltavo.core.relogin.LoginMode
import de.jaltavo.core.user.User
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.functions.Function

internal class LogoutErrorHandler(
    private val repository: LoginLegacyRepository,
    private val user: User,
    private val loginMode: LoginMode
) : Function<Throwable, CompletableSource> {

    override fun apply(throwable: Throwable): CompletableSource {
        // ApiErrors with code CDM00010 or CDM00054 are passed on as errors
        if (throwable is ApiError && (BackendErrorCode.CDM00010 == throwable.backendErrorCode || BackendErrorCode.CDM00054 == throwable.backendErrorCode)) {
            return Completable.error(throwable)
        }

        return when (loginMode) {
            LoginMode.LOGIN -> {
                // This cleanup runs right away when apply is called, before the returned
                // Completable is subscribed: biometric keys are deleted and the user manager logs
                // out.
                repository.deleteBiometricsDataInteractor.deleteKeys()
                repository.userManager.logout()
                val token = user.token
                // A null or blank token skips the server call and substitutes an already
                // successful Logout result, so the Completable still completes normally.
                val flatMapSingle =
                    if (!StringUtils.isNullOrBlank(token)) repository.logoutUserInteractor(token!!) else Single.just(RestApiClient.Result.Success(Logout.Result))
                MediaSessionCompat.resultValueOrError(flatMapSingle).ignoreElement()
            }
            else -> Completable.complete()
        }
    }
}
