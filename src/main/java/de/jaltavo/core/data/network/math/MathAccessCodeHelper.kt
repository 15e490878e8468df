package de.jaltavo.core.data.network.math

import android.net.Uri
import de.jaltavo.core.common.internal.data.network.api.RequestGenerator
import de.jaltavo.core.user.UserManager
import de.jaltavo.core.user.UserMissingException
import de.jaltavo.core.util.placeholder.PlaceholderHelper
import io.reactivex.Single
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Fills the math access code placeholder of a URL with a code fetched for the logged-in member.
 */
class MathAccessCodeHelper(
    @JvmField val userProvider: UserManager,
    @JvmField val placeholderHelper: PlaceholderHelper,
    @JvmField val accessCodeApi: MathRestInterface,
    @JvmField val requestFactory: RequestGenerator
) {

    /**
     * [url] with the access code in place of its placeholder; [url] as it is when it has no such
     * placeholder, the replacement is switched off or nobody is logged in. A failed or slow (over
     * two seconds) call removes the placeholder.
     */
    fun replaceAccessCode(url: String): Single<String> {
        if (!placeholderHelper.isMathAccessCodeEnabled() ||
            !PlaceholderHelper.MATH_ACCESS_CODE_PLACEHOLDER_PATTERN.matcher(url).find()
        ) {
            return Single.just(url)
        }
        val token = try {
            userProvider.loadUser().token
        } catch (e: UserMissingException) {
            Timber.e(e, "Creating math access code failed. User object could not be parsed from shared preferences.")
            null
        }
        if (token.isNullOrBlank()) return Single.just(url)
        return accessCodeApi.getAccessCode(requestFactory.accessCodeRequest(token))
            .map { response -> response.body()?.accessCode?.let { Uri.encode(it) } ?: "" }
            .timeout(2L, TimeUnit.SECONDS)
            .onErrorReturn {
                Timber.e(it, "loading of math access code failed due to either timeout or backend issue.")
                ""
            }
            .map { accessCode -> PlaceholderHelper.MATH_ACCESS_CODE_PLACEHOLDER_PATTERN.matcher(url).replaceAll(accessCode) }
    }
}
