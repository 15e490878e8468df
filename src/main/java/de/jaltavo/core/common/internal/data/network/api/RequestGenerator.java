/*
 * Builds the request objects that the network API layer sends, one builder method per call, each
 * returning a freshly filled model object or, in one case, the caller's own. Every builder except
 * accessCodeRequest first stamps the consumer credential and principal through
 * addConsumerIdentification. Most then attach the member's session token as
 * MemberTokenAuthenticationType, fill call-specific fields, and derive dates, pagination or fixed
 * codes. The credential and principal are read once in the constructor. The card prefix and
 * country code are read from the environment on each call. Time stamps come from the clock held by
 * TimeUtils.INSTANCE, so tests can fix "now".
 */
package de.jaltavo.core.common.internal.data.network.api;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.jaltavo.core.api.data.Position;
import de.jaltavo.core.api.data.SecretType;
import de.jaltavo.core.common.internal.data.network.api.model.requests.ActivateCouponRequest;
import de.jaltavo.core.common.internal.data.network.api.model.requests.AliasFilter;
import de.jaltavo.core.common.internal.data.network.api.model.requests.AuthorisedRequest;
import de.jaltavo.core.common.internal.data.network.api.model.requests.CampaignInformationType;
import de.jaltavo.core.common.internal.data.network.api.model.requests.CreateAuthorizationCodeRequest;
import de.jaltavo.core.common.internal.data.network.api.model.requests.CreateCaptchaRequest;
import de.jaltavo.core.common.internal.data.network.api.model.requests.CreateDigitalAliasRequest;
import de.jaltavo.core.common.internal.data.network.api.model.requests.CreateOauthGetAccessTokenRequest;
import de.jaltavo.core.common.internal.data.network.api.model.requests.CreateShoppingContextRequest;
import de.jaltavo.core.common.internal.data.network.api.model.requests.DevicePushDetailsType;
import de.jaltavo.core.common.internal.data.network.api.model.requests.ForgotPasswordRequest;
import de.jaltavo.core.common.internal.data.network.api.model.requests.GetAccountTransactionsRequest;
import de.jaltavo.core.common.internal.data.network.api.model.requests.GetAdvertisementsRequest;
import de.jaltavo.core.common.internal.data.network.api.model.requests.GetAliasBarcodeCodeRequest;
import de.jaltavo.core.common.internal.data.network.api.model.requests.GetCollectEventDetailsRequest;
import de.jaltavo.core.common.internal.data.network.api.model.requests.GetContentSubscriptionsRequest;
import de.jaltavo.core.common.internal.data.network.api.model.requests.GetCouponBranchesRequest;
import de.jaltavo.core.common.internal.data.network.api.model.requests.GetCouponCodeRequest;
import de.jaltavo.core.common.internal.data.network.api.model.requests.GetCouponsRequest;
import de.jaltavo.core.common.internal.data.network.api.model.requests.GetEntitlementConsentsRequest;
import de.jaltavo.core.common.internal.data.network.api.model.requests.GetEntitlementMetaDataRequest;
import de.jaltavo.core.common.internal.data.network.api.model.requests.GetExternalMemberReferencesRequest;
import de.jaltavo.core.common.internal.data.network.api.model.requests.GetFeedStructureRequest;
import de.jaltavo.core.common.internal.data.network.api.model.requests.GetFeedTeaserRequest;
import de.jaltavo.core.common.internal.data.network.api.model.requests.GetMemberAliasesRequest;
import de.jaltavo.core.common.internal.data.network.api.model.requests.GetMemberRequest;
import de.jaltavo.core.common.internal.data.network.api.model.requests.GetMissingEntitlementsRequest;
import de.jaltavo.core.common.internal.data.network.api.model.requests.GetRenewedEntitlementsRequest;
import de.jaltavo.core.common.internal.data.network.api.model.requests.LogoutRequest;
import de.jaltavo.core.common.internal.data.network.api.model.requests.OAuthGetAccessTokenRequest;
import de.jaltavo.core.common.internal.data.network.api.model.requests.PartnerShortnameType;
import de.jaltavo.core.common.internal.data.network.api.model.requests.RecordMemberEventRequest;
import de.jaltavo.core.common.internal.data.network.api.model.requests.RecordServiceRequest;
import de.jaltavo.core.common.internal.data.network.api.model.requests.RegisterTrackingReferenceRequest;
import de.jaltavo.core.common.internal.data.network.api.model.requests.ReplaceCardRequest;
import de.jaltavo.core.common.internal.data.network.api.model.requests.SetAssignedAliasRequest;
import de.jaltavo.core.common.internal.data.network.api.model.requests.SetCouponViewedRequest;
import de.jaltavo.core.common.internal.data.network.api.model.requests.SetPushTokenRequest;
import de.jaltavo.core.common.internal.data.network.api.model.requests.SetSecretRequest;
import de.jaltavo.core.common.internal.data.network.api.model.requests.ShoppingContextSetType;
import de.jaltavo.core.common.internal.data.network.api.model.requests.UpdateContentSubscriptionsRequest;
import de.jaltavo.core.common.internal.data.network.api.model.requests.UpdateEntitlementConsentsRequest;
import de.jaltavo.core.common.internal.data.network.api.model.requests.UpdateMemberRequest;
import de.jaltavo.core.common.internal.data.network.api.model.requests.UpdateMemberSubscriptionsRequest;
import de.jaltavo.core.common.internal.data.network.api.model.responses.GetMemberResponse;
import de.jaltavo.core.common.internal.data.network.api.model.types.AliasType;
import de.jaltavo.core.common.internal.data.network.api.model.types.AssignedAliasType;
import de.jaltavo.core.common.internal.data.network.api.model.types.CaptchaAnswerType;
import de.jaltavo.core.common.internal.data.network.api.model.types.CollectEventFilterType;
import de.jaltavo.core.common.internal.data.network.api.model.types.ConsumerAuthenticationType;
import de.jaltavo.core.common.internal.data.network.api.model.types.ConsumerIdentificationType;
import de.jaltavo.core.common.internal.data.network.api.model.types.ContentSubscriptionType;
import de.jaltavo.core.common.internal.data.network.api.model.types.CouponBranchesFilterType;
import de.jaltavo.core.common.internal.data.network.api.model.types.CouponFilterType;
import de.jaltavo.core.common.internal.data.network.api.model.types.CouponPeriodType;
import de.jaltavo.core.common.internal.data.network.api.model.types.EntitlementConsentFilterType;
import de.jaltavo.core.common.internal.data.network.api.model.types.EntitlementConsentType;
import de.jaltavo.core.common.internal.data.network.api.model.types.EntitlementGroupFilterType;
import de.jaltavo.core.common.internal.data.network.api.model.types.ExternalReferenceType;
import de.jaltavo.core.common.internal.data.network.api.model.types.FeedFilterType;
import de.jaltavo.core.common.internal.data.network.api.model.types.FurtherSubscriptionType;
import de.jaltavo.core.common.internal.data.network.api.model.types.GeneratedAliasType;
import de.jaltavo.core.common.internal.data.network.api.model.types.MemberAddressValidation;
import de.jaltavo.core.common.internal.data.network.api.model.types.MemberAliasAuthenticationType;
import de.jaltavo.core.common.internal.data.network.api.model.types.MemberEventDataType;
import de.jaltavo.core.common.internal.data.network.api.model.types.MemberEventType;
import de.jaltavo.core.common.internal.data.network.api.model.types.MemberIdentificationType;
import de.jaltavo.core.common.internal.data.network.api.model.types.MemberSecuritySetType;
import de.jaltavo.core.common.internal.data.network.api.model.types.MemberSubscriptionsType;
import de.jaltavo.core.common.internal.data.network.api.model.types.MemberTokenAuthenticationType;
import de.jaltavo.core.common.internal.data.network.api.model.types.PaginationType;
import de.jaltavo.core.common.internal.data.network.api.model.types.PartnerContextType;
import de.jaltavo.core.common.internal.data.network.api.model.types.PartnerDisplayContextType;
import de.jaltavo.core.common.internal.data.network.api.model.types.PrincipalSecretType;
import de.jaltavo.core.common.internal.data.network.api.model.types.ReplacementReasonType;
import de.jaltavo.core.common.internal.data.network.api.model.types.ServiceRequestType;
import de.jaltavo.core.common.internal.data.network.api.model.types.SortType;
import de.jaltavo.core.common.internal.data.network.api.model.types.SubscriptionContext;
import de.jaltavo.core.common.internal.data.network.api.model.types.TeaserFilter;
import de.jaltavo.core.common.internal.data.network.api.model.types.Wgs84PositionType;
import de.jaltavo.core.common.internal.data.network.enums.AliasBarcodeCodeType;
import de.jaltavo.core.common.internal.data.network.enums.ValidationConstants;
import de.jaltavo.core.common.internal.util.DateConverter;
import de.jaltavo.core.common.internal.util.Guards;
import de.jaltavo.core.common.internal.util.StringUtils;
import de.jaltavo.core.common.internal.util.TimeUtils;
import de.jaltavo.core.config.environment.interfaces.Environment;
import de.jaltavo.core.data.network.math.request.AccessCodeRequest;
import de.jaltavo.core.tracking.campaigns.AffiliateTracking;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

/**
 * Holds no mutable state after construction, so one instance can serve any number of builds; each
 * call allocates its own request graph.
 */
public class RequestGenerator
{
    /**
     * Fixed response type written into authorization-code requests by createUMTAuthorizationCode.
     */
    private static final int RESPONSE_TYPE = 0;

    /**
     * Consumer credential captured at construction; later environment changes do not reach it,
     * unlike the card prefix and country code, which are read per call.
     */
    private final String mCredential;
    private final String mPrincipal;
    /**
     * Kept so that builders can read per-call settings such as the country code and the card
     * prefix.
     */
    private final Environment mEnvironment;

    /**
     * Reads the consumer credential and principal from the environment's nested settings
     * immediately, so a constructor call fails if that chain is incomplete. Null values are not
     * rejected here, only later when a request is built.
     */
    public RequestGenerator(Environment environment)
    {
        mCredential = environment.getPayback().getConsumer().getCredential();
        mPrincipal = environment.getPayback().getConsumer().getPrincipal();
        mEnvironment = environment;
    }

    /**
     * Attaches a new identification block holding the stored credential and principal to the given
     * request, replacing any block already there. Both values are checked with Guards.checkNotNull
     * first, so a generator built from an environment lacking them is only caught at the first
     * build, not in the constructor.
     */
    private void addConsumerIdentification(AuthorisedRequest request)
    {
        Guards.checkNotNull(mCredential, "no payback credential given");
        Guards.checkNotNull(mPrincipal, "no payback principal given");
        request.consumerIdentification = new ConsumerIdentificationType();
        request.consumerIdentification.consumerAuthentication = new ConsumerAuthenticationType();
        request.consumerIdentification.consumerAuthentication.credential = mCredential;
        request.consumerIdentification.consumerAuthentication.principal = mPrincipal;
    }

    /**
     * The one builder that adds no consumer identification: the request carries only the raw
     * token.
     */
    public final AccessCodeRequest accessCodeRequest(String token)
    {
        AccessCodeRequest request = new AccessCodeRequest();

        request.token = token;

        return request;
    }

    /**
     * Builds a coupon activation. The token becomes member authentication, and the force flag is
     * passed through unchanged. The activation time is the current instant of the shared clock,
     * shown in the device's default zone and formatted with DateConverter's date-time format.
     */
    public ActivateCouponRequest activateCouponRequest(String token, String couponId, boolean force)
    {
        ActivateCouponRequest request = new ActivateCouponRequest();

        addConsumerIdentification(request);

        request.authentication = new MemberTokenAuthenticationType();
        request.authentication.token = token;

        request.couponID = couponId;
        // Converting through ofInstant with ZoneId.systemDefault() gives the device's local
        // offset, even when the shared clock carries a different zone.
        request.activatedAt = DateConverter.ISO8601_DATE_TIME_FORMAT.format(ZonedDateTime.ofInstant(Instant.now(TimeUtils.INSTANCE.getClock()),
                                                                                                    ZoneId.systemDefault()));
        request.force = force;

        return request;
    }

    /**
     * Carries only the consumer identification; no member token is needed to request a captcha.
     */
    public CreateCaptchaRequest createCaptcha()
    {
        CreateCaptchaRequest request = new CreateCaptchaRequest();
        addConsumerIdentification(request);
        return request;
    }

    /**
     * Sets authentication before identification, but the two touch separate fields, so the order
     * has no effect on the result.
     */
    public CreateDigitalAliasRequest createDigitalAliasRequest(String token, String digitalCardTypeName)
    {
        CreateDigitalAliasRequest request = new CreateDigitalAliasRequest();

        request.authentication = new MemberTokenAuthenticationType();
        request.authentication.token = token;

        request.digitalCardTypeName = digitalCardTypeName;

        addConsumerIdentification(request);

        return request;
    }

    /**
     * Wraps the single service name into a one-element list, because the request model takes a
     * list of service names.
     */
    public GetMissingEntitlementsRequest createGetMissingEntitlementsRequest(String token, String serviceName)
    {
        GetMissingEntitlementsRequest request = new GetMissingEntitlementsRequest();

        addConsumerIdentification(request);

        request.authentication = new MemberTokenAuthenticationType();
        request.authentication.token = token;

        // A new list is made on each call, so requests never share it; a null serviceName still
        // becomes one null element.
        request.serviceName = new ArrayList<>();
        request.serviceName.add(serviceName);

        return request;
    }

    /**
     * Builds the token exchange for an authorization code. The redirect URI is cut at its first
     * question mark. The grant type is the numeric code 0, unlike
     * getCreateOauthGetAccessTokenRequest, which sends a string grant type.
     */
    public OAuthGetAccessTokenRequest createOAuthGetAccessTokenRequest(String redirectUri, String code)
    {
        OAuthGetAccessTokenRequest request = new OAuthGetAccessTokenRequest();

        addConsumerIdentification(request);
        request.code = code;
        // Fixed numeric grant type; callers cannot choose another one through this builder.
        request.grantType = 0;
        request.redirectUri = redirectUri.replaceFirst("\\?.*$", "");

        return request;
    }

    /**
     * Records exactly one event per request: the list is created empty and gets one
     * MemberEventType. eventDataList is attached by reference, and no tracking token is included,
     * only consumer identification.
     */
    public RecordMemberEventRequest createRecordMemberEventRequest(String trackingReference,
                                                                   String eventName,
                                                                   int eventType,
                                                                   List<MemberEventDataType> eventDataList)
    {
        RecordMemberEventRequest request = new RecordMemberEventRequest();

        addConsumerIdentification(request);

        request.trackingReference = trackingReference;
        request.eventListItem = new ArrayList<>();

        MemberEventType event = new MemberEventType();
        // ZonedDateTime.now(clock) uses the clock's own zone, unlike the builders that convert
        // with ZoneId.systemDefault(), so the two stamps may carry different offsets.
        event.eventGenerationDate = DateConverter.ISO8601_DATE_TIME_FORMAT.format(ZonedDateTime.now(TimeUtils.INSTANCE.getClock()));
        event.eventName = eventName;
        event.eventType = eventType;
        event.eventDataListItem = eventDataList;

        request.eventListItem.add(event);

        return request;
    }

    /**
     * Service request for the app's own partner: the partner short name is derived from the
     * environment's country code rather than passed in. All other fields match the overload that
     * takes a partner short name.
     */
    public RecordServiceRequest createRecordServiceRequest(String token,
                                                           int serviceRequestGroup,
                                                           int serviceRequestReason,
                                                           String serviceRequestInfo)
    {
        RecordServiceRequest request = new RecordServiceRequest();

        addConsumerIdentification(request);

        request.authentication = new MemberTokenAuthenticationType();
        request.authentication.token = token;

        request.serviceRequest = new ServiceRequestType();
        // Fixed pool value shared by both createRecordServiceRequest overloads; change both
        // together.
        request.serviceRequest.serviceRequestPool = 3;
        request.serviceRequest.partner = new PartnerContextType();
        // A fixed prefix joined to the environment's country code, read on each call, so a country
        // switch affects the next request.
        request.serviceRequest.partner.partnerShortName = "payback_" + mEnvironment.getCountryCode();
        request.serviceRequest.serviceRequestGroup = serviceRequestGroup;
        request.serviceRequest.serviceRequestReason = serviceRequestReason;
        request.serviceRequest.serviceRequestInfo = serviceRequestInfo;

        return request;
    }

    /**
     * Same shape as the overload above, but the caller names the partner; the pool stays fixed at
     * the same value.
     */
    public RecordServiceRequest createRecordServiceRequest(String token,
                                                           String partnerShortName,
                                                           int serviceRequestGroup,
                                                           int serviceRequestReason,
                                                           String serviceRequestInfo)
    {
        RecordServiceRequest request = new RecordServiceRequest();

        addConsumerIdentification(request);

        request.authentication = new MemberTokenAuthenticationType();
        request.authentication.token = token;

        request.serviceRequest = new ServiceRequestType();
        request.serviceRequest.serviceRequestPool = 3;
        request.serviceRequest.partner = new PartnerContextType();
        request.serviceRequest.partner.partnerShortName = partnerShortName;
        request.serviceRequest.serviceRequestGroup = serviceRequestGroup;
        request.serviceRequest.serviceRequestReason = serviceRequestReason;
        request.serviceRequest.serviceRequestInfo = serviceRequestInfo;

        return request;
    }

    /**
     * The public SecretType is mapped to the wire model by taking its numeric value as a
     * BigInteger. A null secretType fails at that conversion.
     */
    public SetSecretRequest createSetSecretRequest(String token, String secret, SecretType secretType)
    {
        SetSecretRequest request = new SetSecretRequest();

        addConsumerIdentification(request);

        request.authentication = new MemberTokenAuthenticationType();
        request.authentication.token = token;

        request.newSecret = new MemberSecuritySetType();
        request.newSecret.secret = secret;
        // BigInteger.valueOf widens the enum's value without loss; a value of 2, for example, is
        // sent as the BigInteger 2.
        request.newSecret.secretType = BigInteger.valueOf(secretType.getValue());

        return request;
    }

    /**
     * Builds a shopping context for a partner. Category is the fixed text "android", and the
     * campaign codes come from the given tracking object. affiliateTracking must be non-null
     * because both of its ids are read.
     */
    public CreateShoppingContextRequest createShoppingContext(String token,
                                                              String partnerShortName,
                                                              String trackingReference,
                                                              AffiliateTracking affiliateTracking)
    {
        CreateShoppingContextRequest request = new CreateShoppingContextRequest();

        addConsumerIdentification(request);

        request.authentication = new MemberTokenAuthenticationType();
        request.authentication.token = token;

        request.shoppingContext = new ShoppingContextSetType();
        request.shoppingContext.partner = new PartnerShortnameType();
        request.shoppingContext.partner.partnerShortName = partnerShortName;
        // Fixed category literal, sent no matter which partner is named.
        request.shoppingContext.category = "android";
        request.shoppingContext.trackingReference = trackingReference;
        request.shoppingContext.campaignInformation = new CampaignInformationType();
        // The internal and external campaign codes come from two different getters on the same
        // tracking object, the external one from its legacy id.
        request.shoppingContext.campaignInformation.internalCampaignCode = affiliateTracking.getInternalId();
        request.shoppingContext.campaignInformation.externalCampaignCode = affiliateTracking.getLegacyExternalId();
        return request;
    }

    /**
     * Requests an authorization code for a client. Besides the token and client id, it always
     * sends RESPONSE_TYPE and the fixed state "1"; callers cannot set either.
     */
    public CreateAuthorizationCodeRequest createUMTAuthorizationCode(String token, String clientId)
    {
        CreateAuthorizationCodeRequest request = new CreateAuthorizationCodeRequest();

        addConsumerIdentification(request);

        MemberTokenAuthenticationType requestType = new MemberTokenAuthenticationType();
        requestType.token = token;
        request.authentication = requestType;
        request.clientID = clientId;
        // Uses the class constant, so every authorization-code request shares the same response
        // type.
        request.responseType = RESPONSE_TYPE;
        request.state = "1";

        return request;
    }

    /**
     * Builds a password-reset request identified by an alias, not a token. The card-number alias
     * may be expanded with the environment's card prefix. The captcha block is added only when
     * both id and answer are non-blank. The forgotten secret type is set only when given.
     */
    public ForgotPasswordRequest forgotPassword(PrincipalSecretType principalSecretType,
                                                String aliasText,
                                                AliasType aliasType,
                                                String captchaId,
                                                String captchaAnswer)
    {
        ForgotPasswordRequest forgotPasswordRequest = new ForgotPasswordRequest();

        addConsumerIdentification(forgotPasswordRequest);

        MemberAliasAuthenticationType authentication = new MemberAliasAuthenticationType();
        authentication.identification = new MemberIdentificationType();
        // The alias type is stored in its wire form through getAliasType; a null aliasType fails
        // here.
        authentication.identification.aliasType = aliasType.getAliasType();

        // The prefix is read on each call. Example: with prefix "PX" and CARDNUMBER alias
        // "0123456789" (10 chars), the alias sent is "PX0123456789". An 11-char number, a non-card
        // alias type or a blank prefix leaves the text as entered.
        String cardPrefix = mEnvironment.getPayback().getCardPrefix();

        // A short card number gets the configured card prefix
        if (aliasType == AliasType.CARDNUMBER && aliasText.length() == 10 && !StringUtils.isNullOrBlank(cardPrefix)) {
            authentication.identification.alias = cardPrefix + aliasText;
        }
        else {
            authentication.identification.alias = aliasText;
        }

        forgotPasswordRequest.authentication = authentication;

        // A half-filled captcha, such as an id with a blank answer, is dropped entirely instead of
        // being sent incomplete.
        if (!StringUtils.isNullOrBlank(captchaId) && !StringUtils.isNullOrBlank(captchaAnswer)) {

            CaptchaAnswerType answerType = new CaptchaAnswerType();
            answerType.captchaID = captchaId;
            answerType.captchaAnswer = captchaAnswer;

            forgotPasswordRequest.captchaAnswer = answerType;
        }

        // A null type leaves forgottenSecretType at the model's default instead of writing null
        // explicitly.
        if (principalSecretType != null) {
            forgotPasswordRequest.forgottenSecretType = principalSecretType;
        }

        return forgotPasswordRequest;
    }

    /**
     * Fetches a page of account transactions over a window from a fixed start date to today.
     * Sorting uses fixed sort options. offset and pageSize go into pagination unchanged, with no
     * range check.
     */
    public GetAccountTransactionsRequest getAccountTransactions(String token,
                                                                int offset,
                                                                int pageSize)
    {
        GetAccountTransactionsRequest request = new GetAccountTransactionsRequest();

        addConsumerIdentification(request);

        request.authentication = new MemberTokenAuthenticationType();
        request.authentication.token = token;

        PaginationType paginationType = new PaginationType();

        // The sort block is built with fixed values rather than caller input, so every transaction
        // page is requested with the same sort options.
        SortType sortType = new SortType();
        sortType.criteria = "";
        sortType.direction = BigInteger.valueOf(0);

        paginationType.sortOptions = sortType;
        // Converting through the decimal string gives the same value as BigInteger.valueOf; for
        // example, offset 20 becomes 20, and negatives are not rejected.
        paginationType.offset = new BigInteger(String.valueOf(offset));
        paginationType.pageSize = new BigInteger(String.valueOf(pageSize));

        request.pagination = paginationType;
        // Fixed lower bound, so every request spans all history up to today.
        request.beginOfIntervalOfInterest = "1990-01-01";
        // Upper bound is today's date in the device's default zone, from the shared clock,
        // formatted with DateConverter's date-only format.
        request.endOfIntervalOfInterest = DateConverter.ISO8601_DATE_FORMAT.format(ZonedDateTime.ofInstant(Instant.now(TimeUtils.INSTANCE.getClock()),
                                                                                                           ZoneId.systemDefault()));

        return request;
    }

    /**
     * Unlike getAccountTransactions, pagination here carries only offset and pageSize, with no
     * sort options.
     */
    public GetAdvertisementsRequest getAdvertisments(String token, int offset, int pageSize)
    {
        GetAdvertisementsRequest advertisementsRequest = new GetAdvertisementsRequest();

        addConsumerIdentification(advertisementsRequest);

        advertisementsRequest.authentication = new MemberTokenAuthenticationType();
        advertisementsRequest.authentication.token = token;

        PaginationType paginationType = new PaginationType();

        paginationType.offset = new BigInteger(String.valueOf(offset));
        paginationType.pageSize = new BigInteger(String.valueOf(pageSize));

        advertisementsRequest.pagination = paginationType;

        return advertisementsRequest;
    }

    /**
     * Asks for the member's alias barcode and always requests the EAN13 code type; callers cannot
     * choose another.
     */
    public GetAliasBarcodeCodeRequest getAliasBarcodeCodeRequest(String token)
    {
        GetAliasBarcodeCodeRequest request = new GetAliasBarcodeCodeRequest();

        request.authentication = new MemberTokenAuthenticationType();
        request.authentication.token = token;
        // getType() converts the enum to the value the request model stores.
        request.aliasBarcodeCodeType = AliasBarcodeCodeType.EAN13.getType();

        addConsumerIdentification(request);

        return request;
    }

    /**
     * Looks up one collect event by receipt number within the given partner's context; both go
     * into a filter object and are not validated.
     */
    public GetCollectEventDetailsRequest getCollectionEventDetail(String token,
                                                                  String receiptId,
                                                                  String partnerShortName)
    {
        GetCollectEventDetailsRequest request = new GetCollectEventDetailsRequest();

        addConsumerIdentification(request);

        request.authentication = new MemberTokenAuthenticationType();
        request.authentication.token = token;

        CollectEventFilterType filterType = new CollectEventFilterType();

        PartnerContextType contextType = new PartnerContextType();
        contextType.partnerShortName = partnerShortName;
        filterType.partner = contextType;
        filterType.receiptNumber = receiptId;

        request.collectEventFilter = filterType;

        return request;
    }

    /**
     * Authentication is set before identification, but the two write separate fields, so the order
     * does not matter.
     */
    public GetContentSubscriptionsRequest getContentSubscriptions(String token)
    {
        GetContentSubscriptionsRequest contentSubscriptionsRequest = new GetContentSubscriptionsRequest();

        contentSubscriptionsRequest.authentication = new MemberTokenAuthenticationType();
        contentSubscriptionsRequest.authentication.token = token;

        addConsumerIdentification(contentSubscriptionsRequest);

        return contentSubscriptionsRequest;
    }

    /**
     * Finds branches for a coupon near a location. It sends no member token, only consumer
     * identification. Latitude and longitude are copied as BigDecimal from the Location's doubles.
     */
    public GetCouponBranchesRequest getCouponBranches(@NonNull String couponID,
                                                      @NonNull Location location,
                                                      int offset,
                                                      int pageSize)
    {
        GetCouponBranchesRequest request = new GetCouponBranchesRequest();

        addConsumerIdentification(request);
        request.couponID = couponID;

        CouponBranchesFilterType locationFilter = new CouponBranchesFilterType();

        locationFilter.position = new Wgs84PositionType();
        locationFilter.position.latitude = BigDecimal.valueOf(location.getLatitude());
        locationFilter.position.longitude = BigDecimal.valueOf(location.getLongitude());

        request.locationFilter = locationFilter;

        // Pagination is optional: a pageSize of 0 or less leaves it out entirely and offset is
        // ignored. For example, (offset 10, pageSize 0) sends no pagination, while (0, 25) asks
        // for the first 25.
        if (pageSize > 0) {
            PaginationType pagination = new PaginationType();
            pagination.offset = BigInteger.valueOf(offset);
            pagination.pageSize = BigInteger.valueOf(pageSize);

            request.pagination = pagination;
        }

        return request;
    }

    /**
     * Needs only the coupon id and consumer identification; no member token is attached.
     */
    public GetCouponCodeRequest getCouponCodeRequest(String couponID)
    {
        GetCouponCodeRequest request = new GetCouponCodeRequest();

        addConsumerIdentification(request);

        request.couponID = couponID;

        return request;
    }

    /**
     * Builds a coupon query around a position. The Android Location is used when given; otherwise
     * a Location is built from the public Position. It filters by a period relative to now and by
     * one fixed distribution channel. If location is null, position must be non-null.
     */
    public GetCouponsRequest getCoupons(String token, Location location, Position position)
    {
        GetCouponsRequest request = new GetCouponsRequest();

        addConsumerIdentification(request);

        request.authentication = new MemberTokenAuthenticationType();
        request.authentication.token = token;

        request.locationFilter = new GetCouponsRequest.LocationFilter();
        request.locationFilter.position = new Wgs84PositionType();

        // Fallback path: a new Location with provider name "gps" carries only the Position's
        // latitude and longitude, so the two inputs reach the same conversion below.
        if (location == null) {
            location = new Location("gps");
            location.setLatitude(position.getLatitude());
            location.setLongitude(position.getLongitude());
        }

        request.locationFilter.position.latitude = BigDecimal.valueOf(location.getLatitude());
        request.locationFilter.position.longitude = BigDecimal.valueOf(location.getLongitude());

        CouponPeriodType couponPeriodType = new CouponPeriodType();
        // Reference date is the shared clock's current instant in the device's default zone,
        // formatted as a date-time.
        couponPeriodType.referenceDate = DateConverter.ISO8601_DATE_TIME_FORMAT.format(ZonedDateTime.ofInstant(Instant.now(TimeUtils.INSTANCE.getClock()),
                                                                                                               ZoneId.systemDefault()));
        // Fixed period query code, always sent inside a one-element period filter list.
        couponPeriodType.periodQuery = 9;

        request.couponPeriodFilter = Collections.singletonList(couponPeriodType);
        request.couponFilter = new CouponFilterType();
        // One fixed distribution channel, wrapped in an immutable singleton list, so later code
        // cannot add to it.
        request.couponFilter.couponDistributionChannel = Collections.singletonList(BigInteger.valueOf(5));

        return request;
    }

    /**
     * Sends the grant type as text, upper-cased with Locale.ROOT so that device language cannot
     * change letters. For example, "authorization_code" becomes "AUTHORIZATION_CODE". A null
     * grantType fails here.
     */
    public CreateOauthGetAccessTokenRequest getCreateOauthGetAccessTokenRequest(String grantType, String code)
    {
        CreateOauthGetAccessTokenRequest request = new CreateOauthGetAccessTokenRequest();

        addConsumerIdentification(request);

        request.code = code;
        // Locale.ROOT avoids locale rules such as the Turkish dotless i, which would alter the
        // result under a Turkish default locale.
        request.grantType = grantType.toUpperCase(Locale.ROOT);

        return request;
    }

    /**
     * Unfiltered form: only identification and token, no entitlement filter, unlike the overload
     * below.
     */
    public final GetEntitlementConsentsRequest getEntitlementConsents(String token)
    {
        GetEntitlementConsentsRequest request = new GetEntitlementConsentsRequest();

        addConsumerIdentification(request);

        MemberTokenAuthenticationType tokenAuthenticationType = new MemberTokenAuthenticationType();
        tokenAuthenticationType.token = token;
        request.authentication = tokenAuthenticationType;

        return request;
    }

    /**
     * Filters consents by entitlement group short names and an optional requesting partner. The
     * partner is stored as given, null included. The groups are copied into a new list.
     */
    public final GetEntitlementConsentsRequest getEntitlementConsents(String token,
                                                                      @Nullable String requestingPartner,
                                                                      String... shortNames)
    {
        GetEntitlementConsentsRequest getEntitlementConsentsRequest = new GetEntitlementConsentsRequest();

        addConsumerIdentification(getEntitlementConsentsRequest);

        MemberTokenAuthenticationType authenticationType = new MemberTokenAuthenticationType();
        authenticationType.token = token;
        getEntitlementConsentsRequest.authentication = authenticationType;

        EntitlementConsentFilterType filterType = new EntitlementConsentFilterType();
        filterType.entitlementGroupFilter = new EntitlementGroupFilterType();
        filterType.entitlementGroupFilter.entitlementGroupListItem = new ArrayList<>();
        filterType.entitlementGroupFilter.requestingPartnerShortName = requestingPartner;
        // Copying the varargs into a fresh list keeps the request independent of the array;
        // calling with no names sends an empty group list, not a missing filter.
        filterType.entitlementGroupFilter.entitlementGroupListItem.addAll(Arrays.asList(shortNames));

        getEntitlementConsentsRequest.entitlementFilter = filterType;

        return getEntitlementConsentsRequest;
    }

    /**
     * Metadata lookup by entitlement short names with no member token. Zero names produce an empty
     * list rather than a null field.
     */
    public final GetEntitlementMetaDataRequest getEntitlementMetaData(String... shortNames)
    {
        GetEntitlementMetaDataRequest getEntitlementMetaDataRequest = new GetEntitlementMetaDataRequest();

        addConsumerIdentification(getEntitlementMetaDataRequest);

        getEntitlementMetaDataRequest.entitlementShortNameListItem = new ArrayList<>();
        getEntitlementMetaDataRequest.entitlementShortNameListItem.addAll(Arrays.asList(shortNames));

        return getEntitlementMetaDataRequest;
    }

    /**
     * The filter is optional; passing null leaves externalMemberReferenceFilter null in the
     * request.
     */
    public GetExternalMemberReferencesRequest getExternalMemberReferencesRequest(String token,
                                                                                 @Nullable ExternalReferenceType referenceType)
    {
        GetExternalMemberReferencesRequest request = new GetExternalMemberReferencesRequest();

        addConsumerIdentification(request);

        request.authentication = new MemberTokenAuthenticationType();
        request.authentication.token = token;
        request.externalMemberReferenceFilter = referenceType;

        return request;
    }

    /**
     * Wraps the user context short name in a FeedFilterType; no other filter fields are set.
     */
    public GetFeedStructureRequest getFeedStructureRequest(String token,
                                                           String userContextShortName)
    {
        GetFeedStructureRequest getFeedStructureRequest = new GetFeedStructureRequest();

        addConsumerIdentification(getFeedStructureRequest);

        getFeedStructureRequest.authentication = new MemberTokenAuthenticationType();
        getFeedStructureRequest.authentication.token = token;

        FeedFilterType feedFilterType = new FeedFilterType();
        feedFilterType.userContextShortName = userContextShortName;

        getFeedStructureRequest.feedFilter = feedFilterType;

        return getFeedStructureRequest;
    }

    /**
     * Convenience overload that passes a null requesting partner, so the teaser filter gets no
     * partner block.
     */
    public GetFeedTeaserRequest getFeedTeaserRequest(String token,
                                                     String userContextShortName,
                                                     String[] partnerShortNames)
    {
        return getFeedTeaserRequest(token, userContextShortName, partnerShortNames, null);
    }

    /**
     * Builds a teaser query for a user context and list of partner short names. The names are
     * copied into a new list, so a null array fails and an empty array sends an empty list.
     */
    public GetFeedTeaserRequest getFeedTeaserRequest(String token,
                                                     String userContextShortName,
                                                     String[] shortNames,
                                                     @Nullable String requestingPartner)
    {
        GetFeedTeaserRequest getFeedTeaserRequest = new GetFeedTeaserRequest();

        addConsumerIdentification(getFeedTeaserRequest);

        getFeedTeaserRequest.authentication = new MemberTokenAuthenticationType();
        getFeedTeaserRequest.authentication.token = token;

        TeaserFilter teaserFilter = new TeaserFilter();
        teaserFilter.userContextShortName = userContextShortName;
        teaserFilter.partnerShortNameListItem = new ArrayList<>();
        teaserFilter.partnerShortNameListItem.addAll(Arrays.asList(shortNames));

        // A null or blank requesting partner leaves teaserFilter.partner unset rather than sending
        // an empty display context.
        if (!StringUtils.isNullOrBlank(requestingPartner)) {
            PartnerDisplayContextType partnerDisplayContextType = new PartnerDisplayContextType();
            partnerDisplayContextType.partnerShortName = requestingPartner;

            teaserFilter.partner = partnerDisplayContextType;
        }

        getFeedTeaserRequest.teaserFilter = teaserFilter;

        return getFeedTeaserRequest;
    }

    /**
     * Minimal member lookup: identification plus token, nothing else.
     */
    public final GetMemberRequest getMember(String token)
    {
        GetMemberRequest request = new GetMemberRequest();

        addConsumerIdentification(request);

        request.authentication = new MemberTokenAuthenticationType();
        request.authentication.token = token;

        return request;
    }

    /**
     * Attaches the alias filter by reference only when one is given; null leaves the field at its
     * default.
     */
    public GetMemberAliasesRequest getMemberAliasesRequest(String token,
                                                           AliasFilter aliasFilter)
    {
        GetMemberAliasesRequest getMemberAliasesRequest = new GetMemberAliasesRequest();

        addConsumerIdentification(getMemberAliasesRequest);

        getMemberAliasesRequest.authentication = new MemberTokenAuthenticationType();
        getMemberAliasesRequest.authentication.token = token;

        // Skipping the assignment on null keeps whatever default the model gives aliasFilter.
        if (aliasFilter != null) {
            getMemberAliasesRequest.aliasFilter = aliasFilter;
        }

        return getMemberAliasesRequest;
    }

    /**
     * Asks for renewed entitlements for the named groups on behalf of a requesting partner, which
     * is stored as given, null included.
     */
    public final GetRenewedEntitlementsRequest getRenewedEntitlementsRequest(String token,
                                                                             String requestingPartner,
                                                                             String... entitlementGroupShortNames)
    {
        GetRenewedEntitlementsRequest getRenewedEntitlementsRequest = new GetRenewedEntitlementsRequest();

        addConsumerIdentification(getRenewedEntitlementsRequest);

        getRenewedEntitlementsRequest.authentication = new MemberTokenAuthenticationType();
        getRenewedEntitlementsRequest.authentication.token = token;

        // The list is sized to the number of names before they are copied in; zero names give an
        // empty list.
        getRenewedEntitlementsRequest.entitlementGroupListItem = new ArrayList<>(entitlementGroupShortNames.length);
        getRenewedEntitlementsRequest.entitlementGroupListItem.addAll(Arrays.asList(entitlementGroupShortNames));
        getRenewedEntitlementsRequest.requestingPartnerShortName = requestingPartner;

        return getRenewedEntitlementsRequest;
    }

    /**
     * Turns null or blank text into null and returns any other text unchanged. For example, "  "
     * becomes null, while "Main St" stays "Main St". updateMember uses it so blank address and
     * phone fields are sent as null.
     */
    public String getValid(String text)
    {
        return StringUtils.isNullOrBlank(text) ? null : text;
    }

    /**
     * Logout carries the token in its own field, not as MemberTokenAuthenticationType like the
     * other token-based builders.
     */
    public LogoutRequest logoutRequest(String token)
    {
        LogoutRequest logoutRequest = new LogoutRequest();
        addConsumerIdentification(logoutRequest);

        // The token is stored as is; no check for null or blank is made here.
        logoutRequest.token = token;

        return logoutRequest;
    }

    /**
     * Links the tracking reference to the member identified by the token.
     */
    public RegisterTrackingReferenceRequest registerTrackingReference(String token,
                                                                      String trackingReference)
    {
        RegisterTrackingReferenceRequest request = new RegisterTrackingReferenceRequest();
        addConsumerIdentification(request);

        request.authentication = new MemberTokenAuthenticationType();
        request.authentication.token = token;

        request.trackingReference = trackingReference;

        return request;
    }

    /**
     * Requests a replacement card with a new card number as a generated alias. The reason enum is
     * converted through getReason, so a null reason fails. The alias type and the
     * protect-for-shipment flag are fixed at 1.
     */
    public ReplaceCardRequest replaceCardRequest(String token, String newCardNo, ReplacementReasonType reason)
    {
        ReplaceCardRequest request = new ReplaceCardRequest();

        addConsumerIdentification(request);

        request.authentication = new MemberTokenAuthenticationType();
        request.authentication.token = token;

        GeneratedAliasType aliasType = new GeneratedAliasType();
        // Fixed alias type code paired with the caller's new card number.
        aliasType.generatedAliasType = 1;
        aliasType.alias = newCardNo;
        request.generatedAlias = aliasType;
        request.replacementReason = reason.getReason();
        request.protectAliasForShipment = 1;

        return request;
    }

    /**
     * Assigns an alias to the member. The alias type is converted through setAssignedAliasType and
     * getAliasType; a null aliasType fails there.
     */
    public SetAssignedAliasRequest setAssignedAliasRequest(String token,
                                                           String alias,
                                                           AliasType aliasType)
    {
        SetAssignedAliasRequest request = new SetAssignedAliasRequest();
        request.assignedAlias = new AssignedAliasType();
        request.assignedAlias.alias = alias;
        request.authentication = new MemberTokenAuthenticationType();
        request.authentication.token = token;
        // Must follow creation of assignedAlias a few steps above, or this call would hit a null
        // object.
        request.assignedAlias.setAssignedAliasType(aliasType.getAliasType());
        addConsumerIdentification(request);

        return request;
    }

    /**
     * The caller's id list is attached directly, so changes to it before sending also change the
     * request.
     */
    public SetCouponViewedRequest setCouponViewed(String token, List<String> couponIds)
    {
        SetCouponViewedRequest request = new SetCouponViewedRequest();
        addConsumerIdentification(request);

        request.authentication = new MemberTokenAuthenticationType();
        request.authentication.token = token;

        request.couponID = couponIds;

        return request;
    }

    /**
     * Attaches the caller's push details object and then overwrites its device classification and
     * operating system with fixed values. The caller's object is changed too, and a null argument
     * fails at the first overwrite.
     */
    public SetPushTokenRequest setPushToken(String token, DevicePushDetailsType devicePushDetailsType)
    {
        SetPushTokenRequest request = new SetPushTokenRequest();
        addConsumerIdentification(request);

        request.authentication = new MemberTokenAuthenticationType();
        request.authentication.token = token;

        request.devicePushDetails = devicePushDetailsType;
        // Both codes are forced to fixed values whatever the caller set, so these fields cannot be
        // chosen from outside.
        request.devicePushDetails.deviceClassification = BigInteger.valueOf(1);
        request.devicePushDetails.operatingSystem = BigInteger.valueOf(2);

        return request;
    }

    /**
     * The subscription list is attached by reference without a copy or null check.
     */
    public UpdateContentSubscriptionsRequest updateContentSubscriptions(String token,
                                                                        List<ContentSubscriptionType> contentSubscriptions)
    {
        UpdateContentSubscriptionsRequest updateContentSubscriptionsRequest = new UpdateContentSubscriptionsRequest();

        updateContentSubscriptionsRequest.authentication = new MemberTokenAuthenticationType();
        updateContentSubscriptionsRequest.authentication.token = token;
        updateContentSubscriptionsRequest.contentSubscriptionListItem = contentSubscriptions;

        addConsumerIdentification(updateContentSubscriptionsRequest);

        return updateContentSubscriptionsRequest;
    }

    /**
     * The consent list is attached as given; a null list leaves the request's list field null.
     */
    public UpdateEntitlementConsentsRequest updateEntitlementConsents(String token,
                                                                      List<EntitlementConsentType> consentList)
    {
        UpdateEntitlementConsentsRequest request = new UpdateEntitlementConsentsRequest();

        addConsumerIdentification(request);

        request.authentication = new MemberTokenAuthenticationType();
        request.authentication.token = token;

        request.entitlementConsentListItem = consentList;

        return request;
    }

    /**
     * Builds a member update from a fetched member response. The master, address and contact
     * objects are taken by reference, so every change below also changes the response passed in.
     * Address, e-mail and phone validation are all switched on. postalAddress and contactInfo must
     * be non-null, since both are dereferenced.
     */
    public UpdateMemberRequest updateMember(String token, GetMemberResponse member)
    {
        UpdateMemberRequest request = new UpdateMemberRequest();

        addConsumerIdentification(request);

        request.authentication = new MemberTokenAuthenticationType();
        request.authentication.token = token;

        // These are the response's own objects, not copies.
        request.masterInfo = member.masterInfo;
        request.postalAddress = member.postalAddress;
        request.contactInfo = member.contactInfo;
        request.addressValidation = new MemberAddressValidation();
        // Turns on postal validation; the e-mail and phone flags are set further down.
        request.addressValidation.postalAddressValidation = ValidationConstants.ON.getValue();
        request.postalAddress.postalAddressCharacteristics = 1;
        // Each address field goes through getValid, so a blank street such as "   " is sent as
        // null, while filled fields keep their text.
        request.postalAddress.street = getValid(request.postalAddress.street);
        request.postalAddress.housenumber = getValid(request.postalAddress.housenumber);
        request.postalAddress.floor = getValid(request.postalAddress.floor);
        request.postalAddress.additionalAddress1 = getValid(request.postalAddress.additionalAddress1);
        request.postalAddress.district = getValid(request.postalAddress.district);
        request.postalAddress.province = getValid(request.postalAddress.province);
        request.postalAddress.zipCode = getValid(request.postalAddress.zipCode);
        request.postalAddress.city = getValid(request.postalAddress.city);
        request.postalAddress.region = getValid(request.postalAddress.region);
        // The three contact validation flags share the same ON value as postal validation.
        request.addressValidation.emailAddress = ValidationConstants.ON.getValue();
        request.addressValidation.mobilePhone = ValidationConstants.ON.getValue();
        request.addressValidation.phoneNumber = ValidationConstants.ON.getValue();

        // A missing mobile number stays missing; only an existing one gets its number normalised
        // and characteristics set to 3.
        if (request.contactInfo.mobileNumber != null) {
            request.contactInfo.mobileNumber.number = getValid(request.contactInfo.mobileNumber.number);
            request.contactInfo.mobileNumber.characteristics = 3;
        }

        if (request.contactInfo.phoneNumber != null) {
            request.contactInfo.phoneNumber.number = getValid(request.contactInfo.phoneNumber.number);
            request.contactInfo.phoneNumber.characteristics = 1;
        }

        return request;
    }

    /**
     * Reuses the caller's request object: it adds identification and replaces any authentication
     * with the new token. All other fields are left as the caller set them.
     */
    public UpdateMemberRequest updateMember(String token, UpdateMemberRequest request)
    {
        addConsumerIdentification(request);

        request.authentication = new MemberTokenAuthenticationType();
        request.authentication.token = token;

        return request;
    }

    /**
     * Builds a subscription update. Of the member subscriptions, only the non-null marketing,
     * newsletter and SMS values are copied into a fresh object, and any others are dropped.
     * Further subscriptions pass through by reference. The context is converted only when present.
     */
    public final UpdateMemberSubscriptionsRequest updateMemberSubscriptions(String token,
                                                                            MemberSubscriptionsType memberSubscriptions,
                                                                            List<FurtherSubscriptionType> furtherSubscription,
                                                                            SubscriptionContext subscriptionContext)
    {
        UpdateMemberSubscriptionsRequest updateMemberSubscriptionsRequest = new UpdateMemberSubscriptionsRequest();

        addConsumerIdentification(updateMemberSubscriptionsRequest);

        updateMemberSubscriptionsRequest.authentication = new MemberTokenAuthenticationType();
        updateMemberSubscriptionsRequest.authentication.token = token;

        // A null memberSubscriptions leaves the field unset, so no member-level subscription block
        // is sent.
        if (memberSubscriptions != null) {
            MemberSubscriptionsType subscriptionsType = new MemberSubscriptionsType();

            if (memberSubscriptions.marketingPermission != null) {
                subscriptionsType.marketingPermission = memberSubscriptions.marketingPermission;
            }

            if (memberSubscriptions.newsletterAgreement != null) {
                subscriptionsType.newsletterAgreement = memberSubscriptions.newsletterAgreement;
            }

            if (memberSubscriptions.smsAgreement != null) {
                subscriptionsType.smsAgreement = memberSubscriptions.smsAgreement;
            }

            updateMemberSubscriptionsRequest.memberSubscriptions = subscriptionsType;
        }

        // Assigned even when null, which sends no further subscriptions.
        updateMemberSubscriptionsRequest.furtherSubscriptions = furtherSubscription;

        // getContextInformationType converts the context into its wire form; a null context leaves
        // the field unset.
        if (subscriptionContext != null) {
            updateMemberSubscriptionsRequest.subscriptionContext = subscriptionContext.getContextInformationType();
        }

        return updateMemberSubscriptionsRequest;
    }
}
