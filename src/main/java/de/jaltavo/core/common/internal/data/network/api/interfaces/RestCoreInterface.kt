/*
 * Each method maps to one POST; RestApiCore reaches each one through a wrapper, mostly of the same
 * name, supplying its consumer value and a body from RequestGenerator. Because every return type
 * is Single<Response<T>>, the RxJava2 call adapter emits HTTP error statuses as a Response value
 * instead of an error, which is why RestApiCore.checkResponse exists; network and parsing failures
 * still arrive as errors. The Singles are cold, so nothing is sent until subscription.
 */
package de.jaltavo.core.common.internal.data.network.api.interfaces

import de.jaltavo.core.common.internal.data.network.api.model.requests.ActivateCouponRequest
import de.jaltavo.core.common.internal.data.network.api.model.requests.ForgotPasswordRequest
import de.jaltavo.core.common.internal.data.network.api.model.requests.GetAliasBarcodeCodeRequest
import de.jaltavo.core.common.internal.data.network.api.model.requests.GetContentSubscriptionsRequest
import de.jaltavo.core.common.internal.data.network.api.model.requests.CreateAuthorizationCodeRequest
import de.jaltavo.core.common.internal.data.network.api.model.requests.GetCouponCodeRequest
import de.jaltavo.core.common.internal.data.network.api.model.requests.GetCouponsRequest
import de.jaltavo.core.common.internal.data.network.api.model.requests.GetMemberAliasesRequest
import de.jaltavo.core.common.internal.data.network.api.model.requests.GetMemberRequest
import de.jaltavo.core.common.internal.data.network.api.model.requests.GetMissingEntitlementsRequest
import de.jaltavo.core.common.internal.data.network.api.model.requests.GetRenewedEntitlementsRequest
import de.jaltavo.core.common.internal.data.network.api.model.requests.LogoutRequest
import de.jaltavo.core.common.internal.data.network.api.model.requests.OAuthGetAccessTokenRequest
import de.jaltavo.core.common.internal.data.network.api.model.requests.RecordMemberEventRequest
import de.jaltavo.core.common.internal.data.network.api.model.requests.RecordServiceRequest
import de.jaltavo.core.common.internal.data.network.api.model.requests.RegisterTrackingReferenceRequest
import de.jaltavo.core.common.internal.data.network.api.model.requests.SetCouponViewedRequest
import de.jaltavo.core.common.internal.data.network.api.model.requests.UpdateContentSubscriptionsRequest
import de.jaltavo.core.common.internal.data.network.api.model.requests.UpdateEntitlementConsentsRequest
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
import de.jaltavo.core.common.internal.data.network.api.model.responses.OAuthGetAccessTokenResponse
import de.jaltavo.core.common.internal.data.network.api.model.responses.RecordMemberEventResponse
import de.jaltavo.core.common.internal.data.network.api.model.responses.RecordServiceRequestResponse
import de.jaltavo.core.common.internal.data.network.api.model.responses.RegisterTrackingReferenceResponse
import de.jaltavo.core.common.internal.data.network.api.model.responses.SetCouponViewedResponse
import de.jaltavo.core.common.internal.data.network.api.model.responses.UpdateContentSubscriptionsResponse
import de.jaltavo.core.common.internal.data.network.api.model.responses.UpdateEntitlementConsentsResponse
import de.jaltavo.core.common.internal.data.network.api.model.responses.UpdateMemberResponse
import io.reactivex.Single
import retrofit2.Response
import de.jaltavo.core.common.internal.data.network.api.model.requests.CreateCaptchaRequest
import de.jaltavo.core.common.internal.data.network.api.model.requests.CreateShoppingContextRequest
import de.jaltavo.core.common.internal.data.network.api.model.responses.CreateCaptchaResponse
import de.jaltavo.core.common.internal.data.network.api.model.responses.CreateShoppingContextResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The legacy backend calls: JSON over POST to `<endpoint><consumer>/v1/json/<method>`.
 */
interface RestCoreInterface {

    @POST("{consumer}/v1/json/getmember")
    fun getMember(@Path("consumer") consumer: String, @Body request: GetMemberRequest): Single<Response<GetMemberResponse>>

    /**
     * The body is whatever requestGenerator.updateMember returns for the caller's request and
     * token.
     */
    @POST("{consumer}/v1/json/updatemember")
    fun updateMember(@Path("consumer") consumer: String, @Body request: UpdateMemberRequest): Single<Response<UpdateMemberResponse>>

    /**
     * Reached only through RestApiCore's cached path, so it is skipped when a stored alias answer
     * is used.
     */
    @POST("{consumer}/v1/json/getmemberaliases")
    fun getMemberAliases(@Path("consumer") consumer: String, @Body request: GetMemberAliasesRequest): Single<Response<GetMemberAliasesResponse>>

    /**
     * Also reached only through cached, and skipped when a stored barcode answer is used.
     */
    @POST("{consumer}/v1/json/getaliasbarcodecode")
    fun getAliasBarcodeCode(@Path("consumer") consumer: String, @Body request: GetAliasBarcodeCodeRequest): Single<Response<GetAliasBarcodeCodeResponse>>

    /**
     * RestApiCore's wrapper is named logoutUser; the body comes from
     * requestGenerator.logoutRequest.
     */
    @POST("{consumer}/v1/json/logout")
    fun logout(@Path("consumer") consumer: String, @Body request: LogoutRequest): Single<Response<LogoutResponse>>

    /**
     * Its body carries alias, alias type and captcha data instead of a member token.
     */
    @POST("{consumer}/v1/json/forgotpassword")
    fun forgotPassword(@Path("consumer") consumer: String, @Body request: ForgotPasswordRequest): Single<Response<ForgotPasswordResponse>>

    /**
     * The body is made from a redirect URI and an authorization code.
     */
    @POST("{consumer}/v1/json/oauthgetaccesstoken")
    fun oAuthGetAccessToken(@Path("consumer") consumer: String, @Body request: OAuthGetAccessTokenRequest): Single<Response<OAuthGetAccessTokenResponse>>

    /**
     * Its body comes from requestGenerator.registerTrackingReference with token and tracking
     * reference.
     */
    @POST("{consumer}/v1/json/registertrackingreference")
    fun registerTrackingReference(@Path("consumer") consumer: String, @Body request: RegisterTrackingReferenceRequest): Single<Response<RegisterTrackingReferenceResponse>>

    /**
     * The body holds the tracking reference, event name, integer event type and
     * MemberEventDataType entries.
     */
    @POST("{consumer}/v1/json/recordmemberevent")
    fun recordMemberEvent(@Path("consumer") consumer: String, @Body request: RecordMemberEventRequest): Single<Response<RecordMemberEventResponse>>

    /**
     * Its request class is named RecordServiceRequest, without the Request suffix the other bodies
     * share.
     */
    @POST("{consumer}/v1/json/recordservicerequest")
    fun recordServiceRequest(@Path("consumer") consumer: String, @Body request: RecordServiceRequest): Single<Response<RecordServiceRequestResponse>>

    /**
     * ActivateCouponRequest carries couponID, activatedAt and force next to the member token.
     */
    @POST("{consumer}/v1/json/activatecoupon")
    fun activateCoupon(@Path("consumer") consumer: String, @Body request: ActivateCouponRequest): Single<Response<ActivateCouponResponse>>

    /**
     * Takes all coupon IDs in one body, so several coupons go in a single post.
     */
    @POST("{consumer}/v1/json/setcouponviewed")
    fun setCouponViewed(@Path("consumer") consumer: String, @Body request: SetCouponViewedRequest): Single<Response<SetCouponViewedResponse>>

    /**
     * In RestApiCore this is backed by requestGenerator.createUMTAuthorizationCode.
     */
    @POST("{consumer}/v1/json/createauthorizationcode")
    fun createAuthorizationCode(@Path("consumer") consumer: String, @Body request: CreateAuthorizationCodeRequest): Single<Response<CreateAuthorizationCodeResponse>>

    /**
     * Its body is built from the coupon ID alone; RestApiCore passes no token to the generator.
     */
    @POST("{consumer}/v1/json/getcouponcode")
    fun getCouponCode(@Path("consumer") consumer: String, @Body request: GetCouponCodeRequest): Single<Response<GetCouponCodeResponse>>

    /**
     * The body may carry an Android Location, a Position, both or neither, as the generator
     * decides.
     */
    @POST("{consumer}/v1/json/getcoupons")
    fun getCoupons(@Path("consumer") consumer: String, @Body request: GetCouponsRequest): Single<Response<GetCouponsResponse>>

    /**
     * Body from the token and a list of EntitlementConsentType entries.
     */
    @POST("{consumer}/v1/json/updateentitlementconsents")
    fun updateEntitlementConsents(@Path("consumer") consumer: String, @Body request: UpdateEntitlementConsentsRequest): Single<Response<UpdateEntitlementConsentsResponse>>

    /**
     * RestApiCore's wrapper getRenewedEntitlementsWithPartnerShortname fills this body from a
     * requesting partner and group short names.
     */
    @POST("{consumer}/v1/json/getrenewedentitlements")
    fun getRenewedEntitlements(@Path("consumer") consumer: String, @Body request: GetRenewedEntitlementsRequest): Single<Response<GetRenewedEntitlementsResponse>>

    /**
     * Body from createGetMissingEntitlementsRequest, with the token and service name.
     */
    @POST("{consumer}/v1/json/getmissingentitlements")
    fun getMissingEntitlements(@Path("consumer") consumer: String, @Body request: GetMissingEntitlementsRequest): Single<Response<GetMissingEntitlementsResponse>>

    /**
     * Body from the token alone.
     */
    @POST("{consumer}/v1/json/getcontentsubscriptions")
    fun getContentSubscriptions(@Path("consumer") consumer: String, @Body request: GetContentSubscriptionsRequest): Single<Response<GetContentSubscriptionsResponse>>

    /**
     * Body from the token and a list of ContentSubscriptionType entries.
     */
    @POST("{consumer}/v1/json/updatecontentsubscriptions")
    fun updateContentSubscriptions(@Path("consumer") consumer: String, @Body request: UpdateContentSubscriptionsRequest): Single<Response<UpdateContentSubscriptionsResponse>>

    /**
     * Posts a body generated without any caller input.
     */
    @POST("{consumer}/v1/json/createcaptcha")
    fun createCaptcha(@Path("consumer") consumer: String, @Body request: CreateCaptchaRequest): Single<Response<CreateCaptchaResponse>>

    /**
     * Body from the token, partner short name, tracking reference and AffiliateTracking.
     */
    @POST("{consumer}/v1/json/createshoppingcontext")
    fun createShoppingContext(@Path("consumer") consumer: String, @Body request: CreateShoppingContextRequest): Single<Response<CreateShoppingContextResponse>>
}
