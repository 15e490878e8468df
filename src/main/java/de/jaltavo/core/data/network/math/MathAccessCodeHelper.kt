package de.jaltavo.core.data.network.math

import app.shopping.url.AccessCodeFetcher
import de.jaltavo.core.common.internal.data.network.api.RequestGenerator
import de.jaltavo.core.user.UserManager
import de.jaltavo.core.util.placeholder.PlaceholderHelper
import io.reactivex.Single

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
     * The URL of [urlSingle] with a fresh access code in place of its placeholder (AccessCodeFetcher); as it
     * is when it has no such placeholder or nobody is logged in.
     */
    fun replaceAccessCode(urlSingle: Single<String>): Single<String> = urlSingle.flatMap(AccessCodeFetcher(this))
}
