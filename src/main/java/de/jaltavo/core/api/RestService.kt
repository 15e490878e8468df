/*
 * Declares the backend's HTTP contract as a Retrofit interface. Retrofit builds the implementation
 * at runtime, and each method sends its argument as the body of a POST to a path relative to the
 * configured base URL. Every call returns an RxJava Single, which is cold: nothing goes over the
 * network until it is subscribed, it then emits one parsed response or one error, and each further
 * subscription sends the request again. Request and response types come from the data package,
 * usually as a nested Request and Response pair. Endpoints that return no data use EmptyResponse
 * instead.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.ActivateCoupon
import de.jaltavo.core.api.data.CreateAuthorizationCode
import de.jaltavo.core.api.data.CreateCaptcha
import de.jaltavo.core.api.data.CreateDigitalAlias
import de.jaltavo.core.api.data.CreateShoppingContext
import de.jaltavo.core.api.data.DeregisterTrustedDevice
import de.jaltavo.core.api.data.DisableMfa
import de.jaltavo.core.api.data.EmptyResponse
import de.jaltavo.core.api.data.ForgotPassword
import de.jaltavo.core.api.data.GetAccountBalance
import de.jaltavo.core.api.data.GetAccountTransactions
import de.jaltavo.core.api.data.GetAdvertisements
import de.jaltavo.core.api.data.GetAliasBarcodeCode
import de.jaltavo.core.api.data.GetBranch
import de.jaltavo.core.api.data.GetBranches
import de.jaltavo.core.api.data.GetCategories
import de.jaltavo.core.api.data.GetCollectEventDetails
import de.jaltavo.core.api.data.GetContentSubscriptions
import de.jaltavo.core.api.data.GetCouponCode
import de.jaltavo.core.api.data.GetCoupons
import de.jaltavo.core.api.data.GetDigitalShopDetails
import de.jaltavo.core.api.data.GetDigitalShops
import de.jaltavo.core.api.data.GetEntitlementConsents
import de.jaltavo.core.api.data.GetEntitlementConsentsAlias
import de.jaltavo.core.api.data.GetEntitlementMetaData
import de.jaltavo.core.api.data.GetExternalMemberReferences
import de.jaltavo.core.api.data.GetFeedStructure
import de.jaltavo.core.api.data.GetFeedTeaser
import de.jaltavo.core.api.data.GetMember
import de.jaltavo.core.api.data.GetMemberAliases
import de.jaltavo.core.api.data.GetMfaDashboard
import de.jaltavo.core.api.data.GetMissingEntitlements
import de.jaltavo.core.api.data.GetObfuscatedRecoveryContactData
import de.jaltavo.core.api.data.GetPendingAuthorizationRequests
import de.jaltavo.core.api.data.GetRenewedEntitlements
import de.jaltavo.core.api.data.GetSecureAccessTokenRequest
import de.jaltavo.core.api.data.Logout
import de.jaltavo.core.api.data.OAuthGetAccessToken
import de.jaltavo.core.api.data.RecordMemberEvent
import de.jaltavo.core.api.data.RecordServiceRequest
import de.jaltavo.core.api.data.RefreshAuthentication
import de.jaltavo.core.api.data.RegisterTrackingReference
import de.jaltavo.core.api.data.RegisterTrustedDevice
import de.jaltavo.core.api.data.RequestConfirmationCode
import de.jaltavo.core.api.data.SecureAuthenticate
import de.jaltavo.core.api.data.SecureRefreshAuthentication
import de.jaltavo.core.api.data.SetAssignedAlias
import de.jaltavo.core.api.data.SetCouponViewed
import de.jaltavo.core.api.data.SetPushToken
import de.jaltavo.core.api.data.SetSecret
import de.jaltavo.core.api.data.UpdateAuthorizationRequest
import de.jaltavo.core.api.data.UpdateContentSubscriptions
import de.jaltavo.core.api.data.UpdateEntitlementConsents
import de.jaltavo.core.api.data.UpdateMember
import de.jaltavo.core.api.data.UpdateRecoveryPhoneNumber

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * No path starts with a slash, so Retrofit appends each one to the base URL's path instead of
 * replacing it: a base ending in /v1/ plus getmember gives /v1/getmember. No scheduler is set
 * here, so callers choose where the Single runs and where its result is observed.
 */
interface RestService {

    /**
     * A Single of EmptyResponse carries no data. The caller learns the outcome only from whether
     * it emits a value or an error.
     */
    @POST("activatecoupon")
    fun activateCoupon(@Body request: ActivateCoupon.Request): Single<EmptyResponse>

    /**
     * Returns a Response type, while the WithAuthorizationCode request bodies further down are
     * separate types. Nothing in this interface connects them, so passing a code from one call to
     * another is left to callers.
     */
    @POST("createauthorizationcode")
    fun createAuthorizationCode(@Body request: CreateAuthorizationCode.Request): Single<CreateAuthorizationCode.Response>

    @POST("createcaptcha")
    fun createCaptcha(@Body request: CreateCaptcha.Request): Single<CreateCaptcha.Response>

    @POST("createdigitalalias")
    fun createDigitalAlias(@Body request: CreateDigitalAlias.Request): Single<CreateDigitalAlias.Response>

    @POST("createshoppingcontext")
    fun createShoppingContext(@Body request: CreateShoppingContext.Request): Single<CreateShoppingContext.Response>

    @POST("deregistertrusteddevice")
    fun deregisterTrustedDevice(@Body request: DeregisterTrustedDevice.Request): Single<EmptyResponse>

    @POST("disablemfa")
    fun disableMfa(@Body request: DisableMfa.Request): Single<EmptyResponse>

    @POST("forgotpassword")
    fun forgotPassword(@Body request: ForgotPassword.Request): Single<EmptyResponse>

    /**
     * Balance and transactions are separate endpoints. A caller that shows both issues two
     * requests, and the two results may reflect different moments on the server.
     */
    @POST("getaccountbalance")
    fun getAccountBalance(@Body request: GetAccountBalance.Request): Single<GetAccountBalance.Response>

    @POST("getaccounttransactions")
    fun getAccountTransactions(@Body request: GetAccountTransactions.Request): Single<GetAccountTransactions.Response>

    @POST("getadvertisements")
    fun getAdvertisements(@Body request: GetAdvertisements.Request): Single<GetAdvertisements.Response>

    @POST("getaliasbarcodecode")
    fun getAliasBarcodeCode(@Body request: GetAliasBarcodeCode.Request): Single<GetAliasBarcodeCode.Response>

    @POST("getbranch")
    fun getBranch(@Body request: GetBranch.Request): Single<GetBranch.Response>

    @POST("getbranches")
    fun getBranches(@Body request: GetBranches.Request): Single<GetBranches.Response>

    @POST("getcategories")
    fun getCategories(@Body request: GetCategories.Request): Single<GetCategories.Response>

    @POST("getcollecteventdetails")
    fun getCollectEventDetails(@Body request: GetCollectEventDetails.Request): Single<GetCollectEventDetails.Response>

    @POST("getcontentsubscriptions")
    fun getContentSubscriptions(@Body request: GetContentSubscriptions.Request): Single<GetContentSubscriptions.Response>

    @POST("getcouponcode")
    fun getCouponCode(@Body request: GetCouponCode.Request): Single<GetCouponCode.Response>

    @POST("getcoupons")
    fun getCoupons(@Body request: GetCoupons.Request): Single<GetCoupons.Response>

    @POST("getdigitalshopdetails")
    fun getDigitalShopDetails(@Body request: GetDigitalShopDetails.Request): Single<GetDigitalShopDetails.Response>

    @POST("getdigitalshops")
    fun getDigitalShops(@Body request: GetDigitalShops.Request): Single<GetDigitalShops.Response>

    /**
     * This method and the next both POST to getentitlementconsents and return the same Response
     * type. Kotlin picks one overload at compile time from the argument's static type.
     */
    @POST("getentitlementconsents")
    fun getEntitlementConsents(@Body request: GetEntitlementConsents.Request): Single<GetEntitlementConsents.Response>

    /**
     * Chosen when the argument is a GetEntitlementConsentsAlias.Request, so the body sent is that
     * class's fields. The first overload's fields are not used here.
     */
    @POST("getentitlementconsents")
    fun getEntitlementConsents(@Body request: GetEntitlementConsentsAlias.Request): Single<GetEntitlementConsents.Response>

    @POST("getentitlementmetadata")
    fun getEntitlementMetaData(@Body request: GetEntitlementMetaData.Request): Single<GetEntitlementMetaData.Response>

    @POST("getexternalmemberreferences")
    fun getExternalMemberReferences(@Body request: GetExternalMemberReferences.Request): Single<GetExternalMemberReferences.Response>

    @POST("getfeedstructure")
    fun getFeedStructure(@Body request: GetFeedStructure.Request): Single<GetFeedStructure.Response>

    @POST("getfeedteaser")
    fun getFeedTeaser(@Body request: GetFeedTeaser.Request): Single<GetFeedTeaser.Response>

    /**
     * getMember reads the member, and updateMember below writes it. Because updateMember returns a
     * Response, a caller can use that reply instead of calling getMember again.
     */
    @POST("getmember")
    fun getMember(@Body request: GetMember.Request): Single<GetMember.Response>

    @POST("getmemberaliases")
    fun getMemberAliases(@Body request: GetMemberAliases.Request): Single<GetMemberAliases.Response>

    @POST("getmfadashboard")
    fun getMfaDashboard(@Body request: GetMfaDashboard.Request): Single<GetMfaDashboard.Response>

    @POST("getmissingentitlements")
    fun getMissingEntitlements(@Body request: GetMissingEntitlements.Request): Single<GetMissingEntitlements.Response>

    /**
     * Shares its path with the next method. The two differ only in the body type, either Request
     * or RequestWithAuthorizationCode, and both decode the same Response.
     */
    @POST("getobfuscatedrecoverycontactdata")
    fun getObfuscatedRecoveryContactData(@Body request: GetObfuscatedRecoveryContactData.Request): Single<GetObfuscatedRecoveryContactData.Response>

    /**
     * A separate method name rather than an overload, so the caller states the variant explicitly.
     * The path is the same as the method above.
     */
    @POST("getobfuscatedrecoverycontactdata")
    fun getObfuscatedRecoveryContactDataWithAuthorizationCode(@Body request: GetObfuscatedRecoveryContactData.RequestWithAuthorizationCode): Single<GetObfuscatedRecoveryContactData.Response>

    @POST("getpendingauthorizationrequests")
    fun getPendingAuthorizationRequests(@Body request: GetPendingAuthorizationRequests.Request): Single<GetPendingAuthorizationRequests.Response>

    @POST("getrenewedentitlements")
    fun getRenewedEntitlements(@Body request: GetRenewedEntitlements.Request): Single<GetRenewedEntitlements.Response>

    /**
     * Unlike the other endpoints, the outer type name here already ends in Request. Its nested
     * Request and Response follow the same pattern as the rest.
     */
    @POST("getsecureaccesstoken")
    fun getSecureAccessToken(@Body request: GetSecureAccessTokenRequest.Request): Single<GetSecureAccessTokenRequest.Response>

    /**
     * Logout returns EmptyResponse. The Single only signals whether the server accepted the call,
     * and no local state is changed by this interface.
     */
    @POST("logout")
    fun logout(@Body request: Logout.Request): Single<EmptyResponse>

    @POST("oauthgetaccesstoken")
    fun oAuthGetAccessToken(@Body request: OAuthGetAccessToken.Request): Single<OAuthGetAccessToken.Response>

    @POST("recordmemberevent")
    fun recordMemberEvent(@Body request: RecordMemberEvent.Request): Single<EmptyResponse>

    @POST("recordservicerequest")
    fun recordServiceRequest(@Body request: RecordServiceRequest.Request): Single<EmptyResponse>

    /**
     * refreshAuthentication and secureRefreshAuthentication post to different paths with different
     * request and response types. Choosing between them is up to the caller.
     */
    @POST("refreshauthentication")
    fun refreshAuthentication(@Body request: RefreshAuthentication.Request): Single<RefreshAuthentication.Response>

    @POST("registertrackingreference")
    fun registerTrackingReference(@Body request: RegisterTrackingReference.Request): Single<EmptyResponse>

    @POST("registertrusteddevice")
    fun registerTrustedDevice(@Body request: RegisterTrustedDevice.Request): Single<RegisterTrustedDevice.Response>

    /**
     * Same path as the next method. Which body is sent depends on whether the caller holds an
     * authorization code. Both variants return EmptyResponse.
     */
    @POST("requestconfirmationcode")
    fun requestConfirmationCode(@Body request: RequestConfirmationCode.Request): Single<EmptyResponse>

    @POST("requestconfirmationcode")
    fun requestConfirmationCodeWithAuthorizationCode(@Body request: RequestConfirmationCode.RequestWithAuthorizationCode): Single<EmptyResponse>

    /**
     * secureAuthenticate has no plain counterpart in this interface. Its Response is the only
     * typed login result declared here.
     */
    @POST("secureauthenticate")
    fun secureAuthenticate(@Body request: SecureAuthenticate.Request): Single<SecureAuthenticate.Response>

    @POST("securerefreshauthentication")
    fun secureRefreshAuthentication(@Body request: SecureRefreshAuthentication.Request): Single<SecureRefreshAuthentication.Response>

    @POST("setassignedalias")
    fun setAssignedAlias(@Body request: SetAssignedAlias.Request): Single<EmptyResponse>

    @POST("setcouponviewed")
    fun setCouponViewed(@Body request: SetCouponViewed.Request): Single<EmptyResponse>

    @POST("setpushtoken")
    fun setPushToken(@Body request: SetPushToken.Request): Single<EmptyResponse>

    /**
     * Most setters here, such as setAssignedAlias, setCouponViewed and setPushToken, return
     * EmptyResponse. setSecret is the one that returns its own Response, so callers must handle a
     * payload.
     */
    @POST("setsecret")
    fun setSecret(@Body request: SetSecret.Request): Single<SetSecret.Response>

    /**
     * Like the other update endpoints except updateMember, this returns no data. A caller that
     * needs the new state must fetch it with a separate call.
     */
    @POST("updateauthorizationrequest")
    fun updateAuthorizationRequest(@Body request: UpdateAuthorizationRequest.Request): Single<EmptyResponse>

    @POST("updatecontentsubscriptions")
    fun updateContentSubscriptions(@Body request: UpdateContentSubscriptions.Request): Single<EmptyResponse>

    @POST("updateentitlementconsents")
    fun updateEntitlementConsents(@Body request: UpdateEntitlementConsents.Request): Single<EmptyResponse>

    /**
     * updateMember returns a typed Response, while the other update calls here return
     * EmptyResponse.
     */
    @POST("updatemember")
    fun updateMember(@Body request: UpdateMember.Request): Single<UpdateMember.Response>

    @POST("updaterecoveryphonenumber")
    fun updateRecoveryPhoneNumber(@Body request: UpdateRecoveryPhoneNumber.Request): Single<EmptyResponse>
}
