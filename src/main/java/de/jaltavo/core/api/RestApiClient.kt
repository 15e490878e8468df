/*
 * Wraps the member backend's JSON service in RxJava Singles that emit a sealed Result instead of
 * failing for the error kinds it knows. Each public method builds a request with
 * requestGenerator.consumerIdentification() and, for member calls, a MemberTokenAuthentication. It
 * then passes the Retrofit Single either straight on or through networkCache.fetch, wraps the
 * response in Result.Success via mapResult, and lets mapErrors turn API, HTTP, JSON, IO and cache
 * faults into Result.Failure. Some calls add a last step that turns chosen ApiError failures into
 * their own result types. Two lazily built Retrofit services share config's OkHttp builder:
 * restExtIntService with the versioned base URL and basic auth, restGenericService for absolute
 * URLs.
 */
package de.jaltavo.core.api

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import de.jaltavo.core.api.data.ActivateCoupon
import de.jaltavo.core.api.data.AliasFilter
import de.jaltavo.core.api.data.ApiErrorException
import de.jaltavo.core.api.data.AssignedAlias
import de.jaltavo.core.api.data.BranchContext
import de.jaltavo.core.api.data.CampaignInformation
import de.jaltavo.core.api.data.CaptchaAnswer
import de.jaltavo.core.api.data.CollectEventFilter
import de.jaltavo.core.api.data.ContentSubscription
import de.jaltavo.core.api.data.CouponFilter
import de.jaltavo.core.api.data.CorrespondenceChannel
import de.jaltavo.core.api.data.CouponPeriod
import de.jaltavo.core.api.data.CreateAuthorizationCode
import de.jaltavo.core.api.data.CreateCaptcha
import de.jaltavo.core.api.data.CreateDigitalAlias
import de.jaltavo.core.api.data.CreateShoppingContext
import de.jaltavo.core.api.data.DeregisterTrustedDevice
import de.jaltavo.core.api.data.DevicePushDetails
import de.jaltavo.core.api.data.DisableMfa
import de.jaltavo.core.api.data.EntitlementConsent
import de.jaltavo.core.api.data.EntitlementConsentFilter
import de.jaltavo.core.api.data.EntitlementConsentGroup
import de.jaltavo.core.api.data.EntitlementGroupFilter
import de.jaltavo.core.api.data.FeedFilter
import de.jaltavo.core.api.data.ForgotPassword
import de.jaltavo.core.api.data.GetAccountBalance
import de.jaltavo.core.api.data.GetAccountTransactions
import de.jaltavo.core.api.data.GetAdvertisements
import de.jaltavo.core.api.data.GetAliasBarcodeCode
import de.jaltavo.core.api.data.GetBranch
import de.jaltavo.core.api.data.GetBranches
import de.jaltavo.core.api.data.GetCardSelection
import de.jaltavo.core.api.data.GetCategories
import de.jaltavo.core.api.data.GetCollectEventDetails
import de.jaltavo.core.api.data.GetContentSubscriptions
import de.jaltavo.core.api.data.GetCouponCode
import de.jaltavo.core.api.data.GetCoupons
import de.jaltavo.core.api.data.GetDigitalShopDetails
import de.jaltavo.core.api.data.GetDigitalShops
import de.jaltavo.core.api.data.GetEntitlementConsents
import de.jaltavo.core.api.data.GetEntitlementMetaData
import de.jaltavo.core.api.data.GetExternalMemberReferences
import de.jaltavo.core.api.data.GetFeedColorConfig
import de.jaltavo.core.api.data.GetFeedStructure
import de.jaltavo.core.api.data.GetFeedTeaser
import de.jaltavo.core.api.data.GetForceUpdateConfiguration
import de.jaltavo.core.api.data.GetMember
import de.jaltavo.core.api.data.GetMemberAliases
import de.jaltavo.core.api.data.GetMfaDashboard
import de.jaltavo.core.api.data.GetMissingEntitlements
import de.jaltavo.core.api.data.GetObfuscatedRecoveryContactData
import de.jaltavo.core.api.data.GetPendingAuthorizationRequests
import de.jaltavo.core.api.data.GetRenewedEntitlements
import de.jaltavo.core.api.data.GetRewardDrawerConfig
import de.jaltavo.core.api.data.GetSecureAccessTokenRequest
import de.jaltavo.core.api.data.LocationFilter
import de.jaltavo.core.api.data.Logout
import de.jaltavo.core.api.data.MemberAddressValidation
import de.jaltavo.core.api.data.MemberAliasAuthentication
import de.jaltavo.core.api.data.MemberContact
import de.jaltavo.core.api.data.MemberEvent
import de.jaltavo.core.api.data.MemberMasterInfo
import de.jaltavo.core.api.data.MemberPostalAddress
import de.jaltavo.core.api.data.MemberSecurity
import de.jaltavo.core.api.data.MemberTokenAuthentication
import de.jaltavo.core.api.data.OAuthGetAccessToken
import de.jaltavo.core.api.data.Pagination
import de.jaltavo.core.api.data.PartnerContext
import de.jaltavo.core.api.data.PartnerShortName
import de.jaltavo.core.api.data.PlatformDetails
import de.jaltavo.core.api.data.Position
import de.jaltavo.core.api.data.PublicKey
import de.jaltavo.core.api.data.RecordMemberEvent
import de.jaltavo.core.api.data.RecordServiceRequest
import de.jaltavo.core.api.data.RefreshAuthentication
import de.jaltavo.core.api.data.RegisterTrackingReference
import de.jaltavo.core.api.data.RegisterTrustedDevice
import de.jaltavo.core.api.data.RequestConfirmationCode
import de.jaltavo.core.api.data.SecureAuthenticate
import de.jaltavo.core.api.data.SecureRefreshAuthentication
import de.jaltavo.core.api.data.SecurityInformation
import de.jaltavo.core.api.data.ServiceRequest
import de.jaltavo.core.api.data.SetAssignedAlias
import de.jaltavo.core.api.data.SetCouponViewed
import de.jaltavo.core.api.data.SetPushToken
import de.jaltavo.core.api.data.SetSecret
import de.jaltavo.core.api.data.ShoppingContextSet
import de.jaltavo.core.api.data.Signature
import de.jaltavo.core.api.data.TeaserFilter
import de.jaltavo.core.api.data.UpdateAuthorizationRequest
import de.jaltavo.core.api.data.UpdateContentSubscriptions
import de.jaltavo.core.api.data.UpdateEntitlementConsents
import de.jaltavo.core.api.data.UpdateMember
import de.jaltavo.core.api.data.UpdateRecoveryPhoneNumber
import de.jaltavo.core.api.util.BasicAuthInterceptor
import de.jaltavo.core.api.util.ErrorConverterFactory
import de.jaltavo.core.api.util.TimeConverter
import de.jaltavo.core.cache.CacheManager
import de.jaltavo.core.cache.NetworkCache
import de.jaltavo.core.reactive.ext.flatMapSingleNullable
import io.reactivex.Completable
import io.reactivex.Single
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import org.threeten.bp.ZonedDateTime
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The services, the cache and the request generator are all derived from config. The services are
 * built on first use and kept, so they reflect config as it was at that moment.
 */
class RestApiClient(val config: RestApiConfig) {

    /**
     * Lazy in form only: networkCache below is initialized in the constructor and reads this
     * property, so the CacheManager is created as soon as the client is.
     */
    val cacheManager by lazy {
        CacheManager(config.cacheName, config.jsonSerializer, config.application)
    }

    /**
     * Made once. Every request reads consumerIdentification() from it when the public method is
     * called, not when the returned Single is subscribed, because the request object is built
     * eagerly as an argument.
     */
    val requestGenerator: RestRequestGenerator =
        RestRequestGenerator(
            config.environmentConfig
        )

    /**
     * Shared by every cached call. A fetch that cannot produce a value fails with
     * NetworkCache.FetchUnsuccessful, whose list of errors mapErrors unpacks.
     */
    internal val networkCache = NetworkCache(cacheManager, config.errorHandler)

    /**
     * Built on first access under Kotlin's default synchronized lazy and then reused for the
     * client's lifetime.
     */
    val restExtIntService: RestService by lazy {
        // endpoint and consumerInUrl are joined with no separator of their own, so any slash
        // between them must come from the configured values. The fixed suffix ends in a slash, as
        // Retrofit requires for a base URL with a path.
        val baseURL = "${config.environmentConfig.endpoint}${config.environmentConfig.consumerInUrl}/v1/json/"
        // addInterceptor changes the OkHttp builder held by config itself. A client built from
        // that builder afterwards, such as restGenericService's if it is created later, carries
        // the basic-auth interceptor too.
        val client = config
            .okHttpClientBuilder
            .apply {
                // BasicAuthInterceptor gets the environment's basic-auth username and password and
                // is part of every call made through this client.
                addInterceptor(
                    BasicAuthInterceptor(
                        username = config.environmentConfig.basicAuthUsername,
                        password = config.environmentConfig.basicAuthPassword
                    )
                )
            }.build()

        // Retrofit asks converter factories in the order they were added, so ErrorConverterFactory
        // gets the first chance at each type and Moshi handles what it declines. With
        // RxJava2CallAdapterFactory each service method returns a cold Single that performs the
        // call only on subscription.
        Retrofit.Builder()
            .client(client)
            .baseUrl(baseURL)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(
                ErrorConverterFactory(config.jsonSerializer)
            )
            .addConverterFactory(
                MoshiConverterFactory.create(
                    config.jsonSerializer.moshi
                )
            )
            .build()
            .create(RestService::class.java)
    }

    // Retrofit needs some base URL; the generic service is only called with absolute URLs
    internal val restGenericService by lazy {
        // Adds no interceptor of its own: the client gets whatever the shared builder holds when
        // this lazy block first runs.
        val client = config.okHttpClientBuilder.build()

        // Same call adapter and converter order as restExtIntService, so generic responses go
        // through the same converter chain.
        Retrofit.Builder()
            .client(client)
            .baseUrl("https://retrofitdoesnotallowemptybaseurlthankyouverymuch.com")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(
                ErrorConverterFactory(config.jsonSerializer)
            )
            .addConverterFactory(
                MoshiConverterFactory.create(
                    config.jsonSerializer.moshi
                )
            )
            .build()
            .create(RestGenericService::class.java)
    }

    /**
     * The result of every public call. It is covariant in T, and because Failure is a
     * Result<Nothing>, any failure fits a Result of any type. That is what lets map hand back a
     * failure unchanged and lets the error steps pass failures through from any call.
     */
    sealed class Result<out T> {
        /**
         * mapResult creates it once both the request and its mapper have succeeded.
         */
        data class Success<out T>(val value: T) : Result<T>()

        /** The value of a success mapped by [block]; a failure passes on as it is. */
        fun <R> map(block: (T) -> R): Result<R> = when (this) {
            is Success -> Success(block(value))
            is Failure -> this
        }

        /**
         * The subclasses name where a call failed: network, cache, HTTP status, backend API fault
         * or JSON decoding. toFailure picks among them, and mapErrors adds CacheError.
         */
        sealed class Failure : Result<Nothing>() {
            /**
             * For IO-level errors, socket errors and timeouts included. The throwable is kept as
             * it was thrown.
             */
            data class NetworkError(
                val throwable: Throwable
            ) : Failure()

            /**
             * Used only when networkCache reports FetchUnsuccessful and none of its errors maps to
             * another failure. It holds all of those errors in the order the cache gave them.
             */
            data class CacheError(
                val errors: List<Throwable>
            ) : Failure()

            /**
             * Built from Retrofit's HttpException: code is the HTTP status and message is the
             * response's status message.
             */
            data class HttpError(
                val code: Int,
                val message: String,
                val throwable: Throwable
            ) : Failure()

            /**
             * A fault the backend reported, copied field by field from ApiErrorException. The
             * flags below are computed once when the instance is built, each compiling its own
             * regex. As body properties of a data class they take no part in equals, and copy
             * recomputes them from the new code.
             */
            data class ApiError(
                val code: String,
                val serviceName: String,
                val message: String,
                val json: String
            ) : Failure() {
                /**
                 * matches needs the whole code to fit the pattern. COM-00001 to COM-00005 and
                 * LOY-00243, LOY-00247 and LOY-00248 count, while COM-00006, COM-000010 or a code
                 * with extra text around it do not.
                 */
                val isCommonError: Boolean = "COM-0000[1-5]|LOY-0024[378]".toRegex().matches(code)
                /**
                 * Exactly two codes match, CDM-000054 and CDM-000010. Either of them makes
                 * isRecoverable false, just as a common error does.
                 */
                val isCdmError: Boolean = "CDM-000054|CDM-000010".toRegex().matches(code)
                /**
                 * True only for the exact code PBD-000011. It plays no part in isRecoverable.
                 */
                val isCouponsError: Boolean = "PBD-000011".toRegex().matches(code)

                /**
                 * Neither a common nor a CDM error: the error handler shows it and the screen can stay.
                 */
                val isRecoverable: Boolean = !isCommonError && !isCdmError
            }

            /**
             * For Moshi's JsonDataException, where the JSON does not fit the expected type, and
             * JsonEncodingException, where the text is not valid JSON.
             */
            data class JsonError(
                val throwable: Throwable
            ) : Failure()
        }
    }

    // region MemberDataAccess

    fun getMember(token: String): Single<Result<GetMember.Result>> =
        restExtIntService.getMember(GetMember.Request(requestGenerator.consumerIdentification(), MemberTokenAuthentication(token)))
            .mapResult(MemberMapper)
            .mapErrors()

    /**
     * The typical uncached call: the Retrofit Single is cold, so nothing is sent until it is
     * subscribed. mapResult runs before mapErrors, so an exception thrown by the mapper is
     * classified too, and the requested alias types go into AliasFilter unchanged.
     */
    fun getMemberAliases(token: String, aliasTypes: List<Int>): Single<Result<GetMemberAliases.Result>> =
        restExtIntService.getMemberAliases(
            GetMemberAliases.Request(requestGenerator.consumerIdentification(), MemberTokenAuthentication(token), AliasFilter(aliasTypes))
        )
            .mapResult(MemberAliasesMapper)
            .mapErrors()

    /**
     * A VAL-00328 fault carries the member data the backend adjusted; it comes back as AdjustmentsNeeded.
     */
    @Suppress("UNCHECKED_CAST")
    fun updateMember(
        token: String,
        masterInfo: MemberMasterInfo?,
        postalAddress: MemberPostalAddress?,
        contactInfo: MemberContact?,
        addressValidation: MemberAddressValidation
    ): Single<Result<UpdateMember.Result>> =
        restExtIntService.updateMember(
            UpdateMember.Request(
                requestGenerator.consumerIdentification(), MemberTokenAuthentication(token),
                masterInfo, postalAddress, contactInfo, addressValidation
            )
        )
            .mapResult(UpdateMemberMapper.instance)
            .mapErrors()
            .map { UpdateMemberResultMapper(this).apply(it) as Result<UpdateMember.Result> }

    /**
     * newSecret is sent as given beside the token. Each call creates its own SetSecretMapper.
     */
    fun setSecret(token: String, newSecret: MemberSecurity): Single<Result<SetSecret.Result>> =
        restExtIntService.setSecret(SetSecret.Request(requestGenerator.consumerIdentification(), MemberTokenAuthentication(token), newSecret))
            .mapResult(SetSecretMapper())
            .mapErrors()

    /**
     * communicationChannel is passed as a plain string next to the alias. The answer becomes a
     * Result through SetAssignedAliasMapper, and API faults stay Failure.ApiError.
     */
    fun setAssignedAlias(token: String, assignedAlias: AssignedAlias, communicationChannel: String): Single<Result<SetAssignedAlias.Result>> =
        restExtIntService.setAssignedAlias(
            SetAssignedAlias.Request(requestGenerator.consumerIdentification(), MemberTokenAuthentication(token), assignedAlias, communicationChannel)
        )
            .mapResult(SetAssignedAliasMapper())
            .mapErrors()

    /**
     * The cached pattern: the request Single is handed to networkCache unsubscribed, so whether
     * the backend is called depends on the cache and the caller's strategies. The key is built
     * from the request parameters and cacheConfig.
     */
    fun createDigitalAlias(token: String, digitalCardTypeName: String, cacheStrategies: List<NetworkCache.Strategy>): Single<Result<CreateDigitalAlias.Result>> {
        // The consumer identification and the token are fixed here, at call time, and reused
        // whenever the returned Single is subscribed again.
        val params = CreateDigitalAlias.Request(requestGenerator.consumerIdentification(), MemberTokenAuthentication(token), digitalCardTypeName)

        // fetch gets the network Single, the key, the strategies and the Response class. When no
        // value comes out, it fails with FetchUnsuccessful, which mapErrors resolves.
        return networkCache
            .fetch(restExtIntService.createDigitalAlias(params), CreateDigitalAlias.cacheKey(params, config.cacheConfig), cacheStrategies, CreateDigitalAlias.Response::class.java)
            .mapResult(CreateDigitalAliasMapper())
            .mapErrors()
    }

    /**
     * Same cached pattern as createDigitalAlias: the key again takes params, unlike
     * getAccountBalance, whose key takes cacheConfig only.
     */
    fun getAliasBarcodeCode(token: String, aliasBarcodeCodeType: String, cacheStrategies: List<NetworkCache.Strategy>): Single<Result<GetAliasBarcodeCode.Result>> {
        val params = GetAliasBarcodeCode.Request(requestGenerator.consumerIdentification(), MemberTokenAuthentication(token), aliasBarcodeCodeType)

        return networkCache
            .fetch(restExtIntService.getAliasBarcodeCode(params), GetAliasBarcodeCode.cacheKey(params, config.cacheConfig), cacheStrategies, GetAliasBarcodeCode.Response::class.java)
            .mapResult(GetAliasBarcodeCodeMapper())
            .mapErrors()
    }

    /**
     * The request's third field is sent as null. The cache key is built from cacheConfig alone, so
     * the token is not part of it.
     */
    fun getExternalMemberReferences(token: String, cacheStrategies: List<NetworkCache.Strategy>): Single<Result<GetExternalMemberReferences.Result>> =
        networkCache
            .fetch(
                restExtIntService.getExternalMemberReferences(
                    GetExternalMemberReferences.Request(requestGenerator.consumerIdentification(), MemberTokenAuthentication(token), null)
                ),
                GetExternalMemberReferences.cacheKey(config.cacheConfig), cacheStrategies, GetExternalMemberReferences.Response::class.java
            )
            .mapResult(ExternalMemberReferencesMapper)
            .mapErrors()

    /**
     * Uncached: every subscription calls the backend again.
     */
    fun getContentSubscriptions(token: String): Single<Result<GetContentSubscriptions.Result>> =
        restExtIntService.getContentSubscriptions(GetContentSubscriptions.Request(requestGenerator.consumerIdentification(), MemberTokenAuthentication(token)))
            .mapResult(GetContentSubscriptionsMapper())
            .mapErrors()

    /**
     * Sends the whole list given. An empty list is passed on as it is.
     */
    fun updateContentSubscriptions(token: String, contentSubscriptions: List<ContentSubscription>): Single<Result<UpdateContentSubscriptions.Result>> =
        restExtIntService.updateContentSubscriptions(
            UpdateContentSubscriptions.Request(requestGenerator.consumerIdentification(), MemberTokenAuthentication(token), contentSubscriptions)
        )
            .mapResult(UpdateContentSubscriptionsMapper())
            .mapErrors()

    /**
     * Reports the device with the companion's OPERATING_SYSTEM_ANDROID and
     * DEVICE_CLASSIFICATION_PHONE values. registrationToken may be null and is then sent as null.
     */
    fun setPushToken(token: String, deviceId: String, registrationToken: String?): Single<Result<SetPushToken.Result>> =
        restExtIntService.setPushToken(
            SetPushToken.Request(
                requestGenerator.consumerIdentification(), MemberTokenAuthentication(token),
                DevicePushDetails(OPERATING_SYSTEM_ANDROID, DEVICE_CLASSIFICATION_PHONE, deviceId, registrationToken)
            )
        )
            .mapResult(SetPushTokenMapper())
            .mapErrors()

    /**
     * The tracking reference is registered against the member given by the token. The answer goes
     * through RegisterTrackingReferenceMapper.
     */
    fun registerTrackingReference(token: String, trackingReference: String): Single<Result<RegisterTrackingReference.Result>> =
        restExtIntService.registerTrackingReference(
            RegisterTrackingReference.Request(requestGenerator.consumerIdentification(), MemberTokenAuthentication(token), trackingReference)
        )
            .mapResult(RegisterTrackingReferenceMapper())
            .mapErrors()

    /**
     * Uses no member token: the events are tied to trackingReference alone, and the list is sent
     * as given.
     */
    fun recordMemberEvent(trackingReference: String, events: List<MemberEvent>): Single<Result<RecordMemberEvent.Result>> =
        restExtIntService.recordMemberEvent(RecordMemberEvent.Request(requestGenerator.consumerIdentification(), trackingReference, events))
            .mapResult(RecordMemberEventMapper())
            .mapErrors()

    /**
     * serviceRequest is sent as given with the member token.
     */
    fun recordServiceRequest(token: String, serviceRequest: ServiceRequest): Single<Result<RecordServiceRequest.Result>> =
        restExtIntService.recordServiceRequest(
            RecordServiceRequest.Request(requestGenerator.consumerIdentification(), MemberTokenAuthentication(token), serviceRequest)
        )
            .mapResult(RecordServiceRequestMapper())
            .mapErrors()

    /**
     * clientId is sent as the request's signature and state as its confirmationCode. Both may be
     * null.
     */
    fun getSecureAccessToken(
        authorizationRequestCode: String,
        clientId: Signature?,
        state: String?
    ): Single<Result<GetSecureAccessTokenRequest.Result>> {
        val authentication = GetSecureAccessTokenRequest.Request(
            consumerIdentification = requestGenerator.consumerIdentification(),
            authorizationRequestCode = authorizationRequestCode,
            signature = clientId,
            confirmationCode = state
        )

        // The step after mapErrors gets the whole Result and can replace chosen failures with
        // other results. The cast back is unchecked, so a wrong type would only surface where the
        // value is used.
        return restExtIntService.getSecureAccessToken(authentication)
            .mapResult(SecureAccessTokenMapper)
            .mapErrors()
            .map { GetSecureAccessTokenResultMapper.instance.apply(it) as Result<GetSecureAccessTokenRequest.Result> }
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
        // The key takes cacheConfig only, so balances fetched with different tokens map to the
        // same entry.
        val cacheKey = GetAccountBalance.cacheKey(config.cacheConfig)

        // The inline mapper keeps the whole response inside GetAccountBalance.Result.
        return networkCache
            .fetch(restExtIntService.getAccountBalance(params), cacheKey, cacheStrategies, GetAccountBalance.Response::class.java)
            .mapResult { response ->
                GetAccountBalance.Result(
                    response = response
                )
            }
            .mapErrors()
    }

    /** Drops every cached page of account transactions. */
    fun invalidateAccountTransactionsCache(): Completable = cacheManager.remove(Regex(GetAccountTransactions.CACHE_KEY_PREFIX))

    /** The member's account transactions from [offset] on, [pageSize] at most; each range is cached under its offset. */
    fun getAccountTransactions(
        token: String,
        offset: Int,
        pageSize: Int,
        cacheStrategies: List<NetworkCache.Strategy>
    ): Single<Result<GetAccountTransactions.Result>> {
        // Pagination gets offset and pageSize as given, for example offset 40 and pageSize 20 for
        // up to 20 entries from offset 40. The third Pagination field and the two trailing request
        // fields are sent as null.
        val params = GetAccountTransactions.Request(
            requestGenerator.consumerIdentification(), MemberTokenAuthentication(token), Pagination(offset, pageSize, null), null, null
        )

        // offset and pageSize both go into the key, so 0/20 and 20/20 are separate entries.
        // invalidateAccountTransactionsCache is the way to clear them together.
        return networkCache
            .fetch(
                restExtIntService.getAccountTransactions(params),
                GetAccountTransactions.cacheKey(config.cacheConfig, offset, pageSize), cacheStrategies, GetAccountTransactions.Response::class.java
            )
            .mapResult(GetAccountTransactionsMapper)
            .mapErrors()
    }

    /**
     * The coupons valid now (in the device's time zone) for the app's distribution channel, near the given position.
     */
    fun getCoupons(token: String, position: Position, cacheStrategies: List<NetworkCache.Strategy>): Single<Result<GetCoupons.Result>> {
        // The current time is read when getCoupons is called, not on subscription, and is
        // formatted by TimeConverter's ISO offset formatter. The period kind and the distribution
        // channel are fixed companion values, and the position goes into LocationFilter.
        val params = GetCoupons.Request(
            requestGenerator.consumerIdentification(),
            MemberTokenAuthentication(token),
            listOf(CouponPeriod(TimeConverter.isoOffsetFormatter.format(ZonedDateTime.now()), COUPON_PERIOD_QUERY)),
            CouponFilter(listOf(COUPON_DISTRIBUTION_CHANNEL_APP)),
            LocationFilter(position)
        )

        // The key takes cacheConfig only, so neither the position nor the time changes which
        // cached entry is used.
        return networkCache
            .fetch(restExtIntService.getCoupons(params), GetCoupons.cacheKey(config.cacheConfig), cacheStrategies, GetCoupons.Response::class.java)
            .mapResult(GetCouponsMapper)
            .mapErrors()
    }

    /**
     * Needs no member token: the request carries only the consumer identification and couponID.
     */
    fun getCouponCode(couponID: String, cacheStrategies: List<NetworkCache.Strategy>): Single<Result<GetCouponCode.Result>> {
        val params = GetCouponCode.Request(requestGenerator.consumerIdentification(), couponID)

        // Keyed by params and cacheConfig, so the coupon ID goes into building the key.
        return networkCache
            .fetch(restExtIntService.getCouponCode(params), GetCouponCode.cacheKey(params, config.cacheConfig), cacheStrategies, GetCouponCode.Response::class.java)
            .mapResult(GetCouponCodeMapper())
            .mapErrors()
    }

    /**
     * activatedAt is a string passed through unchanged, and force is sent as given. The empty
     * reply becomes the ActivateCoupon.Result object through ActivateCouponMapper.
     */
    fun activateCoupon(token: String, couponID: String, activatedAt: String, force: Boolean): Single<Result<ActivateCoupon.Result>> =
        restExtIntService.activateCoupon(
            ActivateCoupon.Request(requestGenerator.consumerIdentification(), MemberTokenAuthentication(token), couponID, activatedAt, force)
        )
            .mapResult(ActivateCouponMapper)
            .mapErrors()

    /**
     * All IDs go into one request. An empty list is sent as well.
     */
    fun setCouponViewed(token: String, couponIDs: List<String>): Single<Result<SetCouponViewed.Result>> =
        restExtIntService.setCouponViewed(SetCouponViewed.Request(requestGenerator.consumerIdentification(), MemberTokenAuthentication(token), couponIDs))
            .mapResult(SetCouponViewedMapper())
            .mapErrors()

    /**
     * Anonymous: there is no token, only the branch context.
     */
    fun getBranch(branch: BranchContext): Single<Result<GetBranch.Result>> =
        restExtIntService.getBranch(GetBranch.Request(requestGenerator.consumerIdentification(), branch))
            .mapResult(GetBranchMapper)
            .mapErrors()

    /**
     * Each short name is wrapped in its own PartnerContext, so ["A", "B"] becomes two contexts in
     * the same order. searchDistance is passed as given.
     */
    fun getBranches(token: String, position: Position, partnerShortNames: List<String>, searchDistance: Double): Single<Result<GetBranches.Result>> =
        restExtIntService.getBranches(
            GetBranches.Request(
                requestGenerator.consumerIdentification(), MemberTokenAuthentication(token), position,
                partnerShortNames.map(::PartnerContext), searchDistance
            )
        )
            .mapResult(GetBranchesMapper)
            .mapErrors()

    /**
     * Uncached, with the filter sent as given.
     */
    fun getCollectEventDetails(token: String, collectEventFilter: CollectEventFilter): Single<Result<GetCollectEventDetails.Result>> =
        restExtIntService.getCollectEventDetails(
            GetCollectEventDetails.Request(requestGenerator.consumerIdentification(), MemberTokenAuthentication(token), collectEventFilter)
        )
            .mapResult(GetCollectEventDetailsMapper)
            .mapErrors()

    /**
     * The key is built from cacheConfig only, as in getAccountBalance.
     */
    fun getAdvertisements(token: String, cacheStrategies: List<NetworkCache.Strategy>): Single<Result<GetAdvertisements.Result>> =
        networkCache
            .fetch(
                restExtIntService.getAdvertisements(GetAdvertisements.Request(requestGenerator.consumerIdentification(), MemberTokenAuthentication(token))),
                GetAdvertisements.cacheKey(config.cacheConfig), cacheStrategies, GetAdvertisements.Response::class.java
            )
            .mapResult(GetAdvertisementsMapper)
            .mapErrors()

    // endregion

    // region ConsentManagement

    fun getEntitlementConsents(
        token: String,
        entitlementConsentGroups: List<EntitlementConsentGroup>,
        cacheStrategies: List<NetworkCache.Strategy>
    ): Single<Result<GetEntitlementConsents.Result>> {
        // An empty group list sends no filter at all rather than an empty one. [] gives
        // entitlementFilter null, while [g1, g2] gives a group filter whose names are g1.value and
        // g2.value, in that order.
        val params = GetEntitlementConsents.Request(
            consumerIdentification = requestGenerator.consumerIdentification(),
            authentication = MemberTokenAuthentication(
                token = token
            ),
            entitlementFilter = when {
                entitlementConsentGroups.isEmpty() -> null
                else -> EntitlementConsentFilter(
                    entitlementGroupFilter = EntitlementGroupFilter(
                        entitlementGroupNames = entitlementConsentGroups.map(EntitlementConsentGroup::value)
                    )
                )
            }
        )

        // The key is built from the group list as well as from cacheConfig.
        val cacheKey = GetEntitlementConsents.cacheKey(entitlementConsentGroups, config.cacheConfig)

        // The inline mapper keeps the whole response inside the Result.
        return networkCache
            .fetch(restExtIntService.getEntitlementConsents(params), cacheKey, cacheStrategies, GetEntitlementConsents.Response::class.java)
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
        // The consents list is sent whole under entitlementConsentListItem.
        val params = UpdateEntitlementConsents.Request(
            consumerIdentification = requestGenerator.consumerIdentification(),
            authentication = MemberTokenAuthentication(
                token = token
            ),
            entitlementConsentListItem = entitlementConsents
        )

        // The response body is ignored: success maps to the UpdateEntitlementConsents.Result
        // object.
        return restExtIntService.updateEntitlementConsents(params)
            .mapResult { UpdateEntitlementConsents.Result }
            .mapErrors()
    }

    /**
     * No token is needed. The short names go into both the request and the cache key.
     */
    fun getEntitlementMetaData(entitlementShortNames: List<String>, cacheStrategies: List<NetworkCache.Strategy>): Single<Result<GetEntitlementMetaData.Result>> =
        networkCache
            .fetch(
                restExtIntService.getEntitlementMetaData(GetEntitlementMetaData.Request(requestGenerator.consumerIdentification(), entitlementShortNames)),
                GetEntitlementMetaData.cacheKey(entitlementShortNames, config.cacheConfig), cacheStrategies, GetEntitlementMetaData.Response::class.java
            )
            .mapResult(EntitlementMetaDataMapper)
            .mapErrors()

    /**
     * The request's last field is sent as null.
     */
    fun getRenewedEntitlements(token: String, entitlementGroupNames: List<String>): Single<Result<GetRenewedEntitlements.Result>> =
        restExtIntService.getRenewedEntitlements(
            GetRenewedEntitlements.Request(requestGenerator.consumerIdentification(), MemberTokenAuthentication(token), entitlementGroupNames, null)
        )
            .mapResult(RenewedEntitlementsMapper)
            .mapErrors()

    /**
     * The service names are sent as given. The answer goes through MissingEntitlementsMapper.
     */
    fun getMissingEntitlements(token: String, serviceNames: List<String>): Single<Result<GetMissingEntitlements.Result>> =
        restExtIntService.getMissingEntitlements(
            GetMissingEntitlements.Request(requestGenerator.consumerIdentification(), MemberTokenAuthentication(token), serviceNames)
        )
            .mapResult(MissingEntitlementsMapper)
            .mapErrors()

    // endregion

    // region ConsumerIdentification

    fun getForceUpdateConfiguration(
        cacheStrategies: List<NetworkCache.Strategy>
    ): Single<Result<GetForceUpdateConfiguration.Result>> {
        val cacheKey = GetForceUpdateConfiguration.cacheKey(config.cacheConfig)

        // Goes through restGenericService with the absolute URL from genericEndpoints, so the
        // /v1/json/ base URL plays no part. No request body is built and no consumer
        // identification is sent.
        return networkCache
            .fetch(restGenericService.getForceUpdateConfiguration(config.environmentConfig.genericEndpoints.forceUpdateConfiguration), cacheKey, cacheStrategies, GetForceUpdateConfiguration.Response::class.java)
            .mapResult { response ->
                GetForceUpdateConfiguration.Result(
                    response = response
                )
            }
            .mapErrors()
    }

    // endregion

    // region Authentication

    /**
     * Logs in with an alias and its secret. LOY-00070 (wrong alias or secret) comes back as AuthenticationFailed,
     * LOY-00039/LOY-00040 as RetryWithCaptcha.
     */
    @Suppress("UNCHECKED_CAST")
    fun secureAuthenticate(
        authentication: MemberAliasAuthentication,
        captchaAnswer: CaptchaAnswer?,
        clientDisplayName: String?,
        authorizationRequestValidityDuration: Long,
        managedMemberDeviceIdentifiers: List<String>?
    ): Single<Result<SecureAuthenticate.Result>> =
        restExtIntService.secureAuthenticate(
            SecureAuthenticate.Request(
                requestGenerator.consumerIdentification(), authentication, captchaAnswer, clientDisplayName,
                authorizationRequestValidityDuration, managedMemberDeviceIdentifiers
            )
        )
            .mapResult(SecureAuthenticateMapper.instance)
            .mapErrors()
            .map { SecureAuthenticateResultMapper.instance.apply(it) as Result<SecureAuthenticate.Result> }

    /**
     * Unlike secureAuthenticate, there is no step after mapErrors, so every API fault stays a
     * Failure.ApiError.
     */
    fun secureRefreshAuthentication(
        refreshToken: String,
        clientDisplayName: String?,
        authorizationRequestValidityDuration: Long,
        managedMemberDeviceIdentifiers: List<String>?
    ): Single<Result<SecureRefreshAuthentication.Result>> =
        restExtIntService.secureRefreshAuthentication(
            SecureRefreshAuthentication.Request(
                requestGenerator.consumerIdentification(), refreshToken, clientDisplayName,
                authorizationRequestValidityDuration, managedMemberDeviceIdentifiers
            )
        )
            .mapResult(SecureRefreshAuthenticationMapper.instance)
            .mapErrors()

    /**
     * Uses only the refresh token, without a member token.
     */
    fun refreshAuthentication(refreshToken: String): Single<Result<RefreshAuthentication.Result>> =
        restExtIntService.refreshAuthentication(RefreshAuthentication.Request(requestGenerator.consumerIdentification(), refreshToken))
            .mapResult(RefreshAuthenticationMapper())
            .mapErrors()

    /**
     * The token is sent to the backend. No local cache is cleared by this method.
     */
    fun logout(token: String): Single<Result<Logout.Result>> =
        restExtIntService.logout(Logout.Request(requestGenerator.consumerIdentification(), MemberTokenAuthentication(token)))
            .mapResult(LogoutResultMapper())
            .mapErrors()

    /**
     * Needs neither token nor alias: the request carries the consumer identification only.
     */
    fun createCaptcha(): Single<Result<CreateCaptcha.Result>> =
        restExtIntService.createCaptcha(CreateCaptcha.Request(requestGenerator.consumerIdentification()))
            .mapResult(CreateCaptchaMapper())
            .mapErrors()

    /**
     * captchaAnswer may be null. forgottenSecretType is an Int passed through unchanged.
     */
    fun forgotPassword(
        authentication: MemberAliasAuthentication,
        captchaAnswer: CaptchaAnswer?,
        forgottenSecretType: Int
    ): Single<Result<ForgotPassword.Result>> =
        restExtIntService.forgotPassword(
            ForgotPassword.Request(requestGenerator.consumerIdentification(), authentication, captchaAnswer, forgottenSecretType)
        )
            .mapResult(ForgotPasswordMapper())
            .mapErrors()

    /**
     * redirectURI may be null while state may not. The response is wrapped whole by
     * CreateAuthorizationCodeMapper.
     */
    fun createAuthorizationCode(
        token: String,
        clientID: String,
        responseType: Int,
        redirectURI: String?,
        state: String
    ): Single<Result<CreateAuthorizationCode.Result>> =
        restExtIntService.createAuthorizationCode(
            CreateAuthorizationCode.Request(
                requestGenerator.consumerIdentification(), MemberTokenAuthentication(token), clientID, responseType, redirectURI, state
            )
        )
            .mapResult(CreateAuthorizationCodeMapper)
            .mapErrors()

    /**
     * code, grantType and redirectUri are sent as given, with no member token.
     */
    fun oAuthGetAccessToken(code: String, grantType: Int, redirectUri: String): Single<Result<OAuthGetAccessToken.Result>> =
        restExtIntService.oAuthGetAccessToken(OAuthGetAccessToken.Request(requestGenerator.consumerIdentification(), code, grantType, redirectUri))
            .mapResult(OAuthGetAccessTokenMapper())
            .mapErrors()

    // endregion

    // region TrustedDevices

    fun getMfaDashboard(token: String, cacheStrategies: List<NetworkCache.Strategy>): Single<Result<GetMfaDashboard.Result>> =
        networkCache
            .fetch(
                restExtIntService.getMfaDashboard(GetMfaDashboard.Request(requestGenerator.consumerIdentification(), MemberTokenAuthentication(token))),
                GetMfaDashboard.cacheKey(config.cacheConfig), cacheStrategies, GetMfaDashboard.Response::class.java
            )
            .mapResult(MfaDashboardMapper)
            .mapErrors()

    /**
     * PB-00002 (the device is not trusted) comes back as the UntrustedDevice result.
     */
    @Suppress("UNCHECKED_CAST")
    fun getPendingAuthorizationRequests(token: String, memberDeviceIdentifier: String): Single<Result<GetPendingAuthorizationRequests.Result>> =
        restExtIntService.getPendingAuthorizationRequests(
            GetPendingAuthorizationRequests.Request(requestGenerator.consumerIdentification(), MemberTokenAuthentication(token), memberDeviceIdentifier)
        )
            .mapResult(PendingAuthorizationRequestsMapper)
            .mapErrors()
            .map { PendingAuthorizationRequestsErrorMapper.apply(it) as Result<GetPendingAuthorizationRequests.Result> }

    /**
     * authorizationResponse is an Int sent unchanged along with the signature and the request
     * identifier.
     */
    fun updateAuthorizationRequest(
        token: String,
        authorizationRequestIdentifier: String,
        authorizationResponse: Int,
        signature: Signature
    ): Single<Result<UpdateAuthorizationRequest.Result>> =
        restExtIntService.updateAuthorizationRequest(
            UpdateAuthorizationRequest.Request(
                requestGenerator.consumerIdentification(), MemberTokenAuthentication(token), authorizationRequestIdentifier, authorizationResponse, signature
            )
        )
            .mapResult(UpdateAuthorizationRequestMapper())
            .mapErrors()

    /**
     * The public key and device name are sent with the member token.
     */
    fun registerTrustedDevice(token: String, publicKey: PublicKey, deviceName: String): Single<Result<RegisterTrustedDevice.Result>> =
        restExtIntService.registerTrustedDevice(
            RegisterTrustedDevice.Request(requestGenerator.consumerIdentification(), MemberTokenAuthentication(token), publicKey, deviceName)
        )
            .mapResult(RegisterTrustedDeviceMapper())
            .mapErrors()

    /**
     * Names the device by memberDeviceIdentifier. The answer goes through
     * DeregisterTrustedDeviceMapper.
     */
    fun deregisterTrustedDevice(token: String, memberDeviceIdentifier: String): Single<Result<DeregisterTrustedDevice.Result>> =
        restExtIntService.deregisterTrustedDevice(
            DeregisterTrustedDevice.Request(requestGenerator.consumerIdentification(), MemberTokenAuthentication(token), memberDeviceIdentifier)
        )
            .mapResult(DeregisterTrustedDeviceMapper)
            .mapErrors()

    /**
     * Sends membershipIdentifier, appSecret and securityInformation together with the member
     * token.
     */
    fun disableMfa(membershipIdentifier: String, appSecret: String, token: String, securityInformation: SecurityInformation): Single<Result<DisableMfa.Result>> =
        restExtIntService.disableMfa(
            DisableMfa.Request(requestGenerator.consumerIdentification(), MemberTokenAuthentication(token), membershipIdentifier, appSecret, securityInformation)
        )
            .mapResult(DisableMfaMapper)
            .mapErrors()

    /**
     * PBD-00011 (the number is not valid) comes back as the InvalidPhoneNumber result.
     */
    @Suppress("UNCHECKED_CAST")
    fun updateRecoveryPhoneNumber(token: String, recoveryPhoneNumber: String): Single<Result<UpdateRecoveryPhoneNumber.Result>> =
        restExtIntService.updateRecoveryPhoneNumber(
            UpdateRecoveryPhoneNumber.Request(requestGenerator.consumerIdentification(), MemberTokenAuthentication(token), recoveryPhoneNumber)
        )
            .mapResult(RecoveryPhoneNumberSuccessMapper)
            .mapErrors()
            .map { RecoveryPhoneNumberInvalidMapper.apply(it) as Result<UpdateRecoveryPhoneNumber.Result> }

    /**
     * The error mapper is created for each call with Any type arguments, so its output needs the
     * unchecked cast back to this call's Result.
     */
    @Suppress("UNCHECKED_CAST")
    fun getObfuscatedRecoveryContactData(token: String): Single<Result<GetObfuscatedRecoveryContactData.Result>> =
        restExtIntService.getObfuscatedRecoveryContactData(
            GetObfuscatedRecoveryContactData.Request(requestGenerator.consumerIdentification(), MemberTokenAuthentication(token))
        )
            .mapResult(ObfuscatedRecoveryContactDataMapper)
            .mapErrors()
            .map { ObfuscatedRecoveryContactDataErrorMapper<Any, Any>().apply(it) as Result<GetObfuscatedRecoveryContactData.Result> }

    /**
     * Identifies the member by an authorization request code instead of a member token. It has its
     * own success mapper and its own error step after mapErrors.
     */
    @Suppress("UNCHECKED_CAST")
    fun getObfuscatedRecoveryContactDataWithAuthorizationCode(authorizationRequestCode: String): Single<Result<GetObfuscatedRecoveryContactData.Result>> =
        restExtIntService.getObfuscatedRecoveryContactDataWithAuthorizationCode(
            GetObfuscatedRecoveryContactData.RequestWithAuthorizationCode(requestGenerator.consumerIdentification(), authorizationRequestCode)
        )
            .mapResult(ObfuscatedRecoveryContactDataWithAuthorizationRequestCodeMapper)
            .mapErrors()
            .map { ObfuscatedRecoveryContactDataWithAuthorizationRequestCodeErrorMapper.apply(it) as Result<GetObfuscatedRecoveryContactData.Result> }

    /**
     * The channel is sent by its value property. A fresh mapper and result mapper are created for
     * each call.
     */
    @Suppress("UNCHECKED_CAST")
    fun requestConfirmationCode(token: String, correspondenceChannel: CorrespondenceChannel): Single<Result<RequestConfirmationCode.Result>> =
        restExtIntService.requestConfirmationCode(
            RequestConfirmationCode.Request(requestGenerator.consumerIdentification(), MemberTokenAuthentication(token), correspondenceChannel.value)
        )
            .mapResult(RequestConfirmationCodeMapper())
            .mapErrors()
            .map { RequestConfirmationCodeResultMapper().apply(it) as Result<RequestConfirmationCode.Result> }

    /**
     * Like requestConfirmationCode but keyed to an authorization request code. Both methods
     * produce RequestConfirmationCode.Result.
     */
    @Suppress("UNCHECKED_CAST")
    fun requestConfirmationCodeWithAuthorizationCode(authorizationRequestCode: String, correspondenceChannel: CorrespondenceChannel): Single<Result<RequestConfirmationCode.Result>> =
        restExtIntService.requestConfirmationCodeWithAuthorizationCode(
            RequestConfirmationCode.RequestWithAuthorizationCode(requestGenerator.consumerIdentification(), authorizationRequestCode, correspondenceChannel.value)
        )
            .mapResult(RequestConfirmationCodeWithAuthorizationCodeMapper.instance)
            .mapErrors()
            .map { RequestConfirmationCodeWithAuthorizationCodeResultMapper.instance.apply(it) as Result<RequestConfirmationCode.Result> }

    // endregion

    // region Feed

    fun getFeedStructure(token: String, feedFilter: FeedFilter): Single<Result<GetFeedStructure.Result>> =
        restExtIntService.getFeedStructure(GetFeedStructure.Request(requestGenerator.consumerIdentification(), MemberTokenAuthentication(token), feedFilter))
            .mapResult(FeedStructureResultMapper)
            .mapErrors()

    /**
     * Uncached: the teaser filter is sent as given with the member token.
     */
    fun getFeedTeaser(token: String, teaserFilter: TeaserFilter): Single<Result<GetFeedTeaser.Result>> =
        restExtIntService.getFeedTeaser(GetFeedTeaser.Request(requestGenerator.consumerIdentification(), MemberTokenAuthentication(token), teaserFilter))
            .mapResult(FeedTeaserResultMapper)
            .mapErrors()

    /**
     * Hands the environment's country, a key from cacheConfig and the strategies to
     * fetchFeedColorConfig.
     */
    fun getFeedColorConfig(cacheStrategies: List<NetworkCache.Strategy>): Single<Result<GetFeedColorConfig.Result>> =
        fetchFeedColorConfig(config.environmentConfig.country, GetFeedColorConfig.cacheKey(config.cacheConfig), cacheStrategies)

    /**
     * Unlike getFeedColorConfig, no cache key is passed here, only the country and the strategies.
     */
    fun getRewardDrawerConfig(cacheStrategies: List<NetworkCache.Strategy>): Single<Result<GetRewardDrawerConfig.Result>> =
        fetchRewardDrawerConfig(config.environmentConfig.country, cacheStrategies)

    /**
     * A new GetCardSelectionFetch is built for each call from this client and the strategies, then
     * run for the environment's country.
     */
    fun getCardSelection(cacheStrategies: List<NetworkCache.Strategy>): Single<Result<GetCardSelection.Result>> =
        GetCardSelectionFetch(this, cacheStrategies).invoke(config.environmentConfig.country)

    // endregion

    // region OnlineShopping

    /**
     * Read from the environment's file when it has one, else from the service.
     */
    fun getDigitalShops(token: String, cacheStrategies: List<NetworkCache.Strategy>): Single<Result<GetDigitalShops.Result>> =
        GetDigitalShopsFetch(this, token, cacheStrategies).invoke(config.environmentConfig.country)

    /**
     * Each call builds a fresh GetDigitalShopDetailsFetch holding this client, the partner name,
     * the token and the strategies.
     */
    fun getDigitalShopDetails(token: String, partnerShortName: String, cacheStrategies: List<NetworkCache.Strategy>): Single<Result<GetDigitalShopDetails.Result>> =
        GetDigitalShopDetailsFetch(this, partnerShortName, token, cacheStrategies).invoke(config.environmentConfig.country)

    /**
     * Each call builds a fresh GetCategoriesFetch and runs it for the environment's country.
     */
    fun getCategories(token: String, cacheStrategies: List<NetworkCache.Strategy>): Single<Result<GetCategories.Result>> =
        GetCategoriesFetch(this, token, cacheStrategies).invoke(config.environmentConfig.country)

    /**
     * The platform is the companion's PLATFORM_APP. platformDetails goes in by value, the partner
     * name is wrapped in PartnerShortName, and the fifth ShoppingContextSet field is null.
     */
    fun createShoppingContext(
        token: String,
        partnerShortName: String,
        platformDetails: PlatformDetails,
        trackingReference: String?,
        campaignInformation: CampaignInformation?
    ): Single<Result<CreateShoppingContext.Result>> =
        restExtIntService.createShoppingContext(
            CreateShoppingContext.Request(
                requestGenerator.consumerIdentification(),
                MemberTokenAuthentication(token),
                ShoppingContextSet(PLATFORM_APP, platformDetails.value, PartnerShortName(partnerShortName), campaignInformation, null, trackingReference)
            )
        )
            .mapResult(CreateShoppingContextMapper)
            .mapErrors()

    // endregion

    // region Mapping

    private fun <I, O> Single<I>.mapResult(block: (I) -> O): Single<Result<O>> =
        map { Result.Success(block(it)) }

    /**
     * The Fetch classes' form of mapResult.
     */
    internal fun <I, O> mapToResult(single: Single<I>, block: (I) -> O): Single<Result<O>> = single.mapResult(block)

    /**
     * The Fetch classes' form of mapErrors.
     */
    internal fun <T> wrapCall(single: Single<Result<T>>): Single<Result<T>> = single.mapErrors()

    private fun <T> readSubProgramName(
        function: (String?) -> Single<T>
    ): Single<T> =
        config.environmentConfig.genericEndpoints.subProgramName
            .flatMapSingleNullable {
                function(it)
            }

    /**
     * Applied to every public call's Single. FetchUnsuccessful is searched in order for the first
     * error toFailure recognises, so [SocketTimeoutException, IllegalStateException] gives
     * NetworkError, and if none is recognised the whole list becomes CacheError. Any other
     * throwable that toFailure does not know is thrown again, so the Single still ends in an
     * error.
     */
    private fun <T> Single<Result<T>>.mapErrors(): Single<Result<T>> =
        onErrorReturn { throwable ->
            when (throwable) {
                is NetworkCache.FetchUnsuccessful -> {
                    // firstNotNullOfOrNull stops at the first match, so later errors in the list
                    // do not reach the Failure.
                    throwable.errors.firstNotNullOfOrNull(::toFailure)
                        ?: Result.Failure.CacheError(throwable.errors)
                }
                else -> toFailure(throwable) ?: throw throwable
            }
        }

    /**
     * Returns null for kinds it does not know. mapErrors treats that as not a Failure.
     */
    private fun toFailure(throwable: Throwable): Result.Failure? {
        // Branches are checked top to bottom. Moshi's JsonEncodingException is an IOException, so
        // the JSON branch must stay above the IO branch, or malformed JSON would come back as
        // NetworkError.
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
                // Keeps decoding problems apart from network ones.
                Result.Failure.JsonError(
                    throwable = throwable
                )
            }
            is SocketException,
            is SocketTimeoutException,
            is IOException -> {
                // Any IOException not caught above lands here, including socket errors and
                // timeouts.
                Result.Failure.NetworkError(
                    throwable = throwable
                )
            }
            else -> null
        }
    }

    // endregion

    private companion object {
        // The app's values in DevicePushDetails, ShoppingContextSet and the coupon filters
        const val OPERATING_SYSTEM_ANDROID = 2
        /**
         * Sent in DevicePushDetails by setPushToken, beside OPERATING_SYSTEM_ANDROID.
         */
        const val DEVICE_CLASSIFICATION_PHONE = 1
        /**
         * The first field of the ShoppingContextSet built by createShoppingContext.
         */
        const val PLATFORM_APP = 2
        /**
         * Goes into the single CouponPeriod of getCoupons, next to the current time.
         */
        const val COUPON_PERIOD_QUERY = 9
        /**
         * The only distribution channel in getCoupons' CouponFilter.
         */
        const val COUPON_DISTRIBUTION_CHANNEL_APP = 5
    }
}
