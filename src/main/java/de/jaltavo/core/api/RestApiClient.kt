package de.jaltavo.core.api

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Moshi
import de.jaltavo.core.api.data.ApiErrorException
import de.jaltavo.core.api.data.EntitlementConsent
import de.jaltavo.core.api.data.EntitlementConsentFilter
import de.jaltavo.core.api.data.EntitlementConsentGroup
import de.jaltavo.core.api.data.EntitlementGroupFilter
import de.jaltavo.core.api.data.GetAccountBalance
import de.jaltavo.core.api.data.GetEntitlementConsents
import de.jaltavo.core.api.data.GetForceUpdateConfiguration
import de.jaltavo.core.api.data.GetSecureAccessTokenRequest
import de.jaltavo.core.api.data.MemberTokenAuthentication
import de.jaltavo.core.api.data.Signature
import de.jaltavo.core.api.data.UpdateEntitlementConsents
import de.jaltavo.core.api.util.BasicAuthInterceptor
import de.jaltavo.core.api.util.ErrorConverterFactory
import de.jaltavo.core.cache.CacheManager
import de.jaltavo.core.cache.NetworkCache
import de.jaltavo.core.reactive.ext.flatMapSingleNullable
import io.reactivex.Single
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

internal class RestApiClient(val config: RestApiConfig) {

    val cacheManager by lazy {
        CacheManager(config.application, config.jsonSerializer, config.cacheName)
    }

    private val requestGenerator: RestRequestGenerator =
        RestRequestGenerator(
            config.environmentConfig
        )

    /**
     * Reading cacheManager here creates the CacheManager when RestApiClient is constructed, not on
     * first use.
     */
    private val networkCache = NetworkCache(cacheManager, config.scheduler)

    private val restExtIntService by lazy {
        // Retrofit requires a base URL ending in "/". The trailing slash on "/v1/json/" keeps
        // relative paths appending under it instead of replacing the last segment.
        val baseURL = "${config.environmentConfig.endpoint}${config.environmentConfig.consumerInUrl}/v1/json/"
        val client = config
            .okHttpClientBuilder
            .apply {
                addInterceptor(
                    BasicAuthInterceptor(
                        username = config.environmentConfig.basicAuthUsername,
                        password = config.environmentConfig.basicAuthPassword
                    )
                )
            }.build()

        Retrofit.Builder()
            .client(client)
            .baseUrl(baseURL)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(
                ErrorConverterFactory(config.jsonSerializer)
            )
            .addConverterFactory(
                MoshiConverterFactory.create(
                    Moshi.Builder().build()
                )
            )
            .build()
            .create(RestService::class.java)
    }

    // Retrofit needs some base URL; the generic service is only called with absolute URLs
    private val restGenericService by lazy {
        val client = config.okHttpClientBuilder.build()

        Retrofit.Builder()
            .client(client)
            .baseUrl("https://retrofitdoesnotallowemptybaseurlthankyouverymuch.com")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(
                ErrorConverterFactory(config.jsonSerializer)
            )
            .addConverterFactory(
                MoshiConverterFactory.create(
                    Moshi.Builder().build()
                )
            )
            .build()
            .create(RestGenericService::class.java)
    }

    /**
     * Callers get either Success or one of the Failure kinds; failures are values here, not Single
     * errors.
     */
    sealed class Result<out T> {
        data class Success<out T>(val value: T) : Result<T>()

        /**
         * Failure extends Result<Nothing>, so any Failure can be returned as a Result<T> for every
         * T without rewrapping.
         */
        sealed class Failure : Result<Nothing>() {
            data class NetworkError(
                val throwable: Throwable
            ) : Failure()

            data class CacheError(
                val errors: List<Throwable>
            ) : Failure()

            data class HttpError(
                val code: Int,
                val message: String,
                val throwable: Throwable
            ) : Failure()

            data class ApiError(
                val code: String,
                val serviceName: String,
                val message: String,
                val json: String
            ) : Failure() {
                /**
                 * matches() needs the whole code to match. COM-00001 to COM-00005, LOY-00243,
                 * LOY-00247 and LOY-00248 are common errors, but COM-000015 is not.
                 */
                val isCommonError: Boolean = "COM-0000[1-5]|LOY-0024[378]".toRegex().matches(code)
                val isCdmError: Boolean = "CDM-000054|CDM-000010".toRegex().matches(code)
                val isCouponsError: Boolean = "PBD-000011".toRegex().matches(code)
            }

            data class JsonError(
                val throwable: Throwable
            ) : Failure()
        }
    }

    // region MemberDataAccess

    fun getSecureAccessToken(
        authorizationRequestCode: String,
        clientId: Signature?,
        state: String?
    ): Single<Result<GetSecureAccessTokenRequest.Result>> {
        val authentication = GetSecureAccessTokenRequest.Request(
            consumerIdentification = requestGenerator.consumerIdentification(),
            authorizationCode = authorizationRequestCode,
            signature = clientId,
            state = state
        )

        return restExtIntService.getSecureAccessToken(authentication)
            .mapResult { response -> response.urlFormEncodedAccessToken }
            .mapErrors()
            .map { result ->
                when (result) {
                    is Result.Success -> Result.Success(
                        GetSecureAccessTokenRequest.Result(
                            tokenResponse = result.value
                        )
                    )
                    is Result.Failure -> result
                }
            }
    }

    // endregion

    // region Loyalty

    fun getAccountBalance(
        token: String,
        cacheStrategies: List<NetworkCache.Strategy>
    ): Single<Result<GetAccountBalance.Result>> {
        val params = GetAccountBalance.Request(
            consumerIdentification = requestGenerator.consumerIdentification(),
            authentication = MemberTokenAuthentication(
                token = token
            )
        )
        // The key depends only on shouldEncrypt, not on the token.
        val cacheKey = GetAccountBalance.cacheKey(shouldEncrypt = config.shouldEncrypt)

        return networkCache
            .fetch(restExtIntService.getAccountBalance(params), cacheKey, cacheStrategies)
            .mapResult { response ->
                GetAccountBalance.Result(
                    response = response
                )
            }
            .mapErrors()
    }

    // endregion

    // region ConsentManagement

    fun getEntitlementConsents(
        token: String,
        entitlementConsentGroups: List<EntitlementConsentGroup>,
        cacheStrategies: List<NetworkCache.Strategy>
    ): Single<Result<GetEntitlementConsents.Result>> {
        val params = GetEntitlementConsents.Request(
            consumerIdentification = requestGenerator.consumerIdentification(),
            authentication = MemberTokenAuthentication(
                token = token
            ),
            entitlementConsentFilter = when {
                // An empty group list sends no filter at all rather than an empty name list.
                entitlementConsentGroups.isEmpty() -> null
                else -> EntitlementConsentFilter(
                    entitlementGroupFilter = EntitlementGroupFilter(
                        entitlementGroupNames = entitlementConsentGroups.map(EntitlementConsentGroup::value)
                    )
                )
            }
        )

        // The groups are part of the key, so each distinct group list is cached separately.
        val cacheKey = GetEntitlementConsents.cacheKey(consentsPerGroup = entitlementConsentGroups, shouldEncrypt = config.shouldEncrypt)

        return networkCache
            .fetch(restExtIntService.getEntitlementConsents(params), cacheKey, cacheStrategies)
            .mapResult { response ->
                GetEntitlementConsents.Result(
                    response = response
                )
            }
            .mapErrors()
    }

    fun updateEntitlementConsents(
        token: String,
        entitlementConsents : List<EntitlementConsent>
    ): Single<Result<UpdateEntitlementConsents.Result>> {
        val params = UpdateEntitlementConsents.Request(
            consumerIdentification = requestGenerator.consumerIdentification(),
            authentication = MemberTokenAuthentication(
                token = token
            ),
            updateEntitlementConsents = entitlementConsents
        )

        // Updates bypass networkCache and always hit the service.
        return restExtIntService.updateEntitlementConsents(params)
            .mapResult { response ->
                UpdateEntitlementConsents.Result(
                    response = response
                )
            }
            .mapErrors()
    }

    // endregion

    // region ConsumerIdentification

    fun getForceUpdateConfiguration(
        cacheStrategies: List<NetworkCache.Strategy>
    ): Single<Result<GetForceUpdateConfiguration.Result>> {
        val cacheKey = GetForceUpdateConfiguration.cacheKey(config.shouldEncrypt)

        return networkCache
            .fetch(restGenericService.getForceUpdateConfiguration(config.environmentConfig.genericEndpoints.forceUpdateConfiguration), cacheKey, cacheStrategies)
            .mapResult { response ->
                GetForceUpdateConfiguration.Result(
                    response = response
                )
            }
            .mapErrors()
    }

    // endregion

    // region Mapping

    private fun <I, O> Single<I>.mapResult(block: (I) -> O): Single<Result<O>> =
        map { Result.Success(block(it)) }

    private fun <T> readSubProgramName(
        function: (String?) -> Single<T>
    ): Single<T> =
        config.environmentConfig.genericEndpoints.subProgramName
            .flatMapSingleNullable {
                function(it)
            }

    /**
     * This sits after mapResult, so exceptions thrown by a mapResult block are also turned into
     * Failures. A throwable that toFailure cannot classify is rethrown, and the Single still
     * fails.
     */
    private fun <T> Single<Result<T>>.mapErrors(): Single<Result<T>> =
        onErrorReturn { throwable ->
            when (throwable) {
                is NetworkCache.FetchUnsuccessful -> {
                    // The first error in the list that maps to a Failure wins, so list order
                    // matters. If none maps, every error is kept in a CacheError.
                    throwable.errors.firstNotNullOfOrNull(::toFailure)
                        ?: Result.Failure.CacheError(throwable.errors)
                }
                else -> toFailure(throwable) ?: throw throwable
            }
        }

    private fun toFailure(throwable: Throwable): Result.Failure? {
        // SocketException, SocketTimeoutException and Moshi's JsonEncodingException are all
        // IOExceptions. The JSON branch must stay above the IOException branch, or encoding errors
        // would become NetworkErrors.
        return when (throwable) {
            is ApiErrorException -> return Result.Failure.ApiError(
                code = throwable.apiCode,
                serviceName = throwable.apiServiceName,
                message = throwable.apiMessage,
                json = throwable.apiJson
            )
            is HttpException -> Result.Failure.HttpError(
                code = throwable.code(),
                message = throwable.message(),
                throwable = throwable
            )
            is JsonDataException,
            is JsonEncodingException -> {
                // Malformed or mismatched JSON is reported apart from transport failures.
                Result.Failure.JsonError(
                    throwable = throwable
                )
            }
            is SocketException,
            is SocketTimeoutException,
            is IOException -> {
                // Any IOException not caught above, including socket errors and timeouts, counts
                // as a network failure.
                Result.Failure.NetworkError(
                    throwable = throwable
                )
            }
            else -> null
        }
    }

    // endregion
}
