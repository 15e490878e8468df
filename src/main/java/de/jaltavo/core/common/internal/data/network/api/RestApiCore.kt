/*
 * Every public call follows one path: the current consumer fills the URL path segment,
 * RequestGenerator turns the arguments into a typed request body, and RestCoreInterface posts it,
 * giving a cold Single of the raw Retrofit Response. Only getMemberAliases and getAliasBarcodeCode
 * go through cached, which uses SharedPrefManager and NetworkUtils to choose between a stored body
 * and a live call. checkResponse is a separate step that turns a non-2xx status into an HttpError;
 * apart from cached's storage check, nothing else here inspects a status or a body.
 */
package de.jaltavo.core.common.internal.data.network.api

import de.jaltavo.core.common.internal.data.network.api.interfaces.RestCoreInterface
import de.jaltavo.core.common.internal.data.network.api.model.requests.AliasFilter
import de.jaltavo.core.common.internal.data.network.api.model.requests.UpdateMemberRequest
import de.jaltavo.core.common.internal.data.network.api.model.responses.ActivateCouponResponse
import de.jaltavo.core.common.internal.data.network.api.model.responses.ForgotPasswordResponse
import de.jaltavo.core.common.internal.data.network.api.model.responses.GetAliasBarcodeCodeResponse
import de.jaltavo.core.common.internal.data.network.api.model.responses.GetContentSubscriptionsResponse
import de.jaltavo.core.common.internal.data.network.api.model.responses.CreateAuthorizationCodeResponse
import de.jaltavo.core.common.internal.data.network.api.model.responses.GetCouponCodeResponse
import de.jaltavo.core.common.internal.data.network.api.model.responses.GetCouponsResponse
import de.jaltavo.core.common.internal.data.network.api.model.responses.GetMemberAliasesResponse
import de.jaltavo.core.common.internal.data.network.api.model.responses.GetMemberResponse
import de.jaltavo.core.common.internal.data.network.api.model.responses.GetMissingEntitlementsResponse
import de.jaltavo.core.common.internal.data.network.api.model.responses.GetRenewedEntitlementsResponse
import de.jaltavo.core.common.internal.data.network.api.model.responses.LogoutResponse
import de.jaltavo.core.common.internal.data.network.api.model.responses.MessageResponse
import de.jaltavo.core.common.internal.data.network.api.model.responses.OAuthGetAccessTokenResponse
import de.jaltavo.core.common.internal.data.network.api.model.responses.RecordMemberEventResponse
import de.jaltavo.core.common.internal.data.network.api.model.responses.RecordServiceRequestResponse
import de.jaltavo.core.common.internal.data.network.api.model.responses.RegisterTrackingReferenceResponse
import de.jaltavo.core.common.internal.data.network.api.model.responses.SetCouponViewedResponse
import de.jaltavo.core.common.internal.data.network.api.model.responses.UpdateContentSubscriptionsResponse
import de.jaltavo.core.common.internal.data.network.api.model.responses.UpdateEntitlementConsentsResponse
import de.jaltavo.core.common.internal.data.network.api.model.responses.UpdateMemberResponse
import de.jaltavo.core.common.internal.data.network.api.model.types.AliasType
import de.jaltavo.core.common.internal.data.network.api.model.types.ContentSubscriptionType
import de.jaltavo.core.common.internal.data.network.api.model.types.EntitlementConsentType
import de.jaltavo.core.common.internal.data.network.api.model.types.MemberEventDataType
import de.jaltavo.core.common.internal.data.network.api.model.types.PrincipalSecretType
import de.jaltavo.core.common.internal.data.persistence.cache.CachePolicy
import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.reactive.HttpError
import de.jaltavo.core.reactive.Transformers
import de.jaltavo.core.util.networking.NetworkUtils
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import de.jaltavo.core.common.internal.data.network.api.model.responses.CreateCaptchaResponse
import de.jaltavo.core.common.internal.data.network.api.model.responses.CreateShoppingContextResponse
import de.jaltavo.core.tracking.campaigns.AffiliateTracking
import de.jaltavo.core.api.data.Position
import android.location.Location
import io.reactivex.Single
import retrofit2.HttpException
import retrofit2.Response

/**
 * The legacy Gson client of the backend. Each call answers the backend's response as it came; callers apply
 * [Transformers.applyErrorOperators] to turn failures and faults into errors. Cacheable answers are kept in the shared
 * prefs under the response class's simple name.
 */
class RestApiCore(
    private val restCoreInterface: RestCoreInterface,
    private val environment: Environment,
    private val requestGenerator: RequestGenerator,
    private val sharedPrefManager: SharedPrefManager,
    private val networkUtils: NetworkUtils,
    private val transformers: Transformers
) {

    /**
     * A getter with no backing field, so the consumer is read from the environment on every
     * request rather than fixed at construction; it fills the {consumer} segment, e.g. consumer x
     * gives x/v1/json/getmember.
     */
    private val consumer: String
        get() = environment.payback.consumer.consumerInUrl

    /**
     * The request body is built as soon as this method is called, but the HTTP call waits until
     * the Single is subscribed; a null token goes to the generator unchanged.
     */
    fun getMember(token: String?): Single<Response<GetMemberResponse>> =
        restCoreInterface.getMember(consumer, requestGenerator.getMember(token))

    /**
     * The caller's UpdateMemberRequest goes to the generator with the token, and whatever the
     * generator returns is the body that is posted.
     */
    fun updateMember(token: String?, request: UpdateMemberRequest): Single<Response<UpdateMemberResponse>> =
        restCoreInterface.updateMember(consumer, requestGenerator.updateMember(token, request))

    /**
     * Cached under the key GetMemberAliasesResponse; with USE_CACHE or when offline, a stored
     * answer is returned without posting.
     */
    fun getMemberAliases(token: String?, aliasFilter: AliasFilter?, cachePolicy: CachePolicy): Single<Response<GetMemberAliasesResponse>> =
        cached(cachePolicy, GetMemberAliasesResponse::class.java) {
            // Runs only when cached finds no stored answer to use, so the request body is
            // generated only then.
            restCoreInterface.getMemberAliases(consumer, requestGenerator.getMemberAliasesRequest(token, aliasFilter))
        }

    /**
     * Same caching as getMemberAliases, but its slot is GetAliasBarcodeCodeResponse, so the two
     * answers never overwrite each other.
     */
    fun getAliasBarcodeCode(token: String?, cachePolicy: CachePolicy): Single<Response<GetAliasBarcodeCodeResponse>> =
        cached(cachePolicy, GetAliasBarcodeCodeResponse::class.java) {
            // Generated and posted only when no stored barcode answer is used.
            restCoreInterface.getAliasBarcodeCode(consumer, requestGenerator.getAliasBarcodeCodeRequest(token))
        }

    /**
     * Builds the logout body from the token and posts it; the response status is left to
     * checkResponse or the caller.
     */
    fun logoutUser(token: String?): Single<Response<LogoutResponse>> =
        restCoreInterface.logout(consumer, requestGenerator.logoutRequest(token))

    /**
     * Needs no member token: the member is named by alias and alias type, and the captcha ID and
     * answer, both nullable, go to the generator as given.
     */
    fun forgotPassword(
        principalSecretType: PrincipalSecretType?,
        alias: String,
        aliasType: AliasType,
        captchaId: String?,
        captchaAnswer: String?
    ): Single<Response<ForgotPasswordResponse>> = restCoreInterface.forgotPassword(
        consumer,
        requestGenerator.forgotPassword(principalSecretType, alias, aliasType, captchaId, captchaAnswer)
    )

    /**
     * No member token goes in, only the redirect URI and the code.
     */
    fun oAuthGetAccessToken(redirectUri: String, code: String): Single<Response<OAuthGetAccessTokenResponse>> =
        restCoreInterface.oAuthGetAccessToken(consumer, requestGenerator.createOAuthGetAccessTokenRequest(redirectUri, code))

    /**
     * Both the token and the tracking reference may be null; the generator receives them as they
     * are.
     */
    fun registerTrackingReference(token: String?, trackingReference: String?): Single<Response<RegisterTrackingReferenceResponse>> =
        restCoreInterface.registerTrackingReference(consumer, requestGenerator.registerTrackingReference(token, trackingReference))

    /**
     * Sends no member token; the event is tied to the tracking reference, and the event data list
     * is passed whole, whether empty or not.
     */
    fun recordMemberEvent(
        trackingReference: String?,
        eventName: String?,
        eventType: Int,
        eventData: List<MemberEventDataType>
    ): Single<Response<RecordMemberEventResponse>> = restCoreInterface.recordMemberEvent(
        consumer,
        requestGenerator.createRecordMemberEventRequest(trackingReference, eventName, eventType, eventData)
    )

    /**
     * Group and reason are plain ints, handed to the generator with the free-text description.
     */
    fun recordServiceRequest(token: String?, group: Int, reason: Int, description: String): Single<Response<RecordServiceRequestResponse>> =
        restCoreInterface.recordServiceRequest(consumer, requestGenerator.createRecordServiceRequest(token, group, reason, description))

    /**
     * Takes no arguments; the whole body comes from the generator.
     */
    fun createCaptcha(): Single<Response<CreateCaptchaResponse>> =
        restCoreInterface.createCaptcha(consumer, requestGenerator.createCaptcha())

    /**
     * The partner short name, tracking reference and affiliate tracking are required, while the
     * token may be null.
     */
    fun createShoppingContext(
        token: String?,
        partnerShortName: String,
        trackingReference: String,
        affiliateTracking: AffiliateTracking
    ): Single<Response<CreateShoppingContextResponse>> =
        restCoreInterface.createShoppingContext(
            consumer, requestGenerator.createShoppingContext(token, partnerShortName, trackingReference, affiliateTracking)
        )

    /**
     * The force flag goes to the generator together with the coupon ID and token.
     */
    fun activateCoupon(token: String?, couponId: String, force: Boolean): Single<Response<ActivateCouponResponse>> =
        restCoreInterface.activateCoupon(consumer, requestGenerator.activateCouponRequest(token, couponId, force))

    /**
     * The list type allows null IDs, and they reach the generator unfiltered.
     */
    fun setCouponViewed(token: String?, couponIds: List<String?>): Single<Response<SetCouponViewedResponse>> =
        restCoreInterface.setCouponViewed(consumer, requestGenerator.setCouponViewed(token, couponIds))

    /**
     * The generator method used here is createUMTAuthorizationCode; the client ID may be null.
     */
    fun createAuthorizationCode(token: String?, clientId: String?): Single<Response<CreateAuthorizationCodeResponse>> =
        restCoreInterface.createAuthorizationCode(consumer, requestGenerator.createUMTAuthorizationCode(token, clientId))

    /**
     * The code of a coupon is the same for every member, so the request carries no member token.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getCouponCode(token: String?, couponId: String): Single<Response<GetCouponCodeResponse>> =
        restCoreInterface.getCouponCode(consumer, requestGenerator.getCouponCodeRequest(couponId))

    /**
     * Location and Position are both nullable and both handed to the generator, which decides how
     * they combine.
     */
    fun getCoupons(token: String?, location: Location?, position: Position?): Single<Response<GetCouponsResponse>> =
        restCoreInterface.getCoupons(consumer, requestGenerator.getCoupons(token, location, position))

    /**
     * The consents list goes to the generator whole, together with the token.
     */
    fun updateEntitlementConsents(token: String?, consents: List<EntitlementConsentType>): Single<Response<UpdateEntitlementConsentsResponse>> =
        restCoreInterface.updateEntitlementConsents(consumer, requestGenerator.updateEntitlementConsents(token, consents))

    /**
     * Only the token goes into the body.
     */
    fun getContentSubscriptions(token: String?): Single<Response<GetContentSubscriptionsResponse>> =
        restCoreInterface.getContentSubscriptions(consumer, requestGenerator.getContentSubscriptions(token))

    /**
     * The subscriptions list goes to the generator whole, together with the token.
     */
    fun updateContentSubscriptions(token: String?, subscriptions: List<ContentSubscriptionType>): Single<Response<UpdateContentSubscriptionsResponse>> =
        restCoreInterface.updateContentSubscriptions(consumer, requestGenerator.updateContentSubscriptions(token, subscriptions))

    /**
     * The vararg is spread again with *, so each group short name reaches the generator as its own
     * argument; calling with none passes an empty array.
     */
    fun getRenewedEntitlementsWithPartnerShortname(
        token: String?,
        requestingPartner: String?,
        vararg entitlementGroupShortNames: String
    ): Single<Response<GetRenewedEntitlementsResponse>> = restCoreInterface.getRenewedEntitlements(
        consumer,
        requestGenerator.getRenewedEntitlementsRequest(token, requestingPartner, *entitlementGroupShortNames)
    )

    /**
     * Both the token and the service name may be null, and both go to
     * createGetMissingEntitlementsRequest.
     */
    fun getMissingEntitlements(token: String?, serviceName: String?): Single<Response<GetMissingEntitlementsResponse>> =
        restCoreInterface.getMissingEntitlements(consumer, requestGenerator.createGetMissingEntitlementsRequest(token, serviceName))

    /**
     * Fails with an HTTP [HttpError] when the response has an error status.
     */
    fun checkResponse(response: Response<*>) {
        // isSuccessful holds for codes 200 to 299, so a 204 passes and a 404 or 500 throws.
        if (!response.isSuccessful) {
            // HttpException keeps the response and its status code inside the thrown HttpError.
            throw HttpError(HttpException(response), HttpError.Reason.HTTP)
        }
    }

    /**
     * With [CachePolicy.USE_CACHE] (or without a connection) a stored answer is given without a call; else the call
     * is made, and its answer stored when it carries no fault.
     */
    private fun <T : MessageResponse> cached(
        cachePolicy: CachePolicy,
        type: Class<T>,
        call: () -> Single<Response<T>>
    ): Single<Response<T>> = Single.defer {
        // This runs inside Single.defer, so the policy check, connection check and prefs read
        // happen at each subscription, not when the Single is built; the key is the class's simple
        // name, e.g. GetMemberAliasesResponse, which gives one slot per response type.
        val key = type.simpleName
        // Stored answers are read only with USE_CACHE or when offline; every other policy always
        // calls the network, even when an answer is stored.
        val stored = if (cachePolicy == CachePolicy.USE_CACHE || networkUtils.isNoInternetConnection()) {
            sharedPrefManager.getObject<T>(key, type)
        } else null
        // Null means nothing is stored or the policy forbade reading, so the call is made; when
        // offline with nothing stored, the network is still tried.
        if (stored != null) {
            // Response.success builds a synthetic 200 OK around the stored body, so checkResponse
            // passes and callers see no difference from a live answer.
            Single.just(Response.success(stored))
        } else {
            // doOnSuccess leaves the emitted response unchanged; a call that errors, e.g. on a
            // network failure, stores nothing.
            call().doOnSuccess { response ->
                val body = response.body()
                // A 2xx answer can still carry a fault message in its body, so only bodies without
                // one are stored; error statuses and empty bodies are skipped too.
                if (response.isSuccessful && body != null && body.faultMessage == null) {
                    // Replaces whatever was stored under this key before.
                    sharedPrefManager.putObject(key, body)
                }
            }
        }
    }
}
