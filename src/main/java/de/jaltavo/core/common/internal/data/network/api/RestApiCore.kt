package de.jaltavo.core.common.internal.data.network.api

import de.jaltavo.core.common.internal.data.network.api.interfaces.RestCoreInterface
import de.jaltavo.core.common.internal.data.network.api.model.requests.AliasFilter
import de.jaltavo.core.common.internal.data.network.api.model.responses.GetMemberAliasesResponse
import de.jaltavo.core.common.internal.data.network.api.model.responses.LogoutResponse
import de.jaltavo.core.common.internal.data.network.api.model.responses.MessageResponse
import de.jaltavo.core.common.internal.data.persistence.cache.CachePolicy
import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.reactive.HttpError
import de.jaltavo.core.reactive.Transformers
import de.jaltavo.core.util.networking.NetworkUtils
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import io.reactivex.Single
import retrofit2.HttpException
import retrofit2.Response

/**
 * The legacy Gson client of the backend. Each call answers the backend's response, failed with an [HttpError] or an
 * ApiError when the call or the backend fails. Cacheable answers are kept in the shared prefs under the response
 * class's simple name.
 */
class RestApiCore(
    private val restCoreInterface: RestCoreInterface,
    private val environment: Environment,
    private val requestGenerator: RequestGenerator,
    private val sharedPrefManager: SharedPrefManager,
    private val networkUtils: NetworkUtils,
    private val transformers: Transformers
) {

    private val consumer: String
        get() = environment.payback.consumer.consumerInUrl

    fun getMemberAliases(token: String?, aliasFilter: AliasFilter?, cachePolicy: CachePolicy): Single<Response<GetMemberAliasesResponse>> =
        cached(cachePolicy, GetMemberAliasesResponse::class.java) {
            restCoreInterface.getMemberAliases(consumer, requestGenerator.getMemberAliasesRequest(token, aliasFilter))
        }

    fun logoutUser(token: String?): Single<Response<LogoutResponse>> =
        restCoreInterface.logout(consumer, requestGenerator.logoutRequest(token))
            .compose(transformers.applyErrorOperators())

    /**
     * Fails with an HTTP [HttpError] when the response has an error status.
     */
    fun checkResponse(response: Response<*>) {
        if (!response.isSuccessful) {
            throw HttpError(HttpException(response), HttpError.Reason.HTTP)
        }
    }

    /**
     * With [CachePolicy.USE_CACHE] (or without a connection) a stored answer is given without a call; else the call
     * is made and its answer stored.
     */
    private fun <T : MessageResponse> cached(
        cachePolicy: CachePolicy,
        type: Class<T>,
        call: () -> Single<Response<T>>
    ): Single<Response<T>> = Single.defer {
        val key = type.simpleName
        val stored = if (cachePolicy == CachePolicy.USE_CACHE || networkUtils.isNoInternetConnection()) {
            sharedPrefManager.getObject<T>(key, type)
        } else null
        if (stored != null) {
            Single.just(Response.success(stored))
        } else {
            call().compose(transformers.applyErrorOperators<T>())
                .doOnSuccess { sharedPrefManager.putObject(key, it.body()) }
        }
    }
}
