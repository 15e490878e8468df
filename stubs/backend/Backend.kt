// Stand-in for the loyalty programme's backend (not available here): a loopback HTTP server over seeded in-memory state.
package backend

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.AlgorithmParameters
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.ECGenParameterSpec
import java.security.spec.ECParameterSpec
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.imageio.ImageIO

/**
 * Answers the service calls (JSON over POST at `<url><consumer>/v1/json/<method>`, basic auth) from the members, points,
 * transactions, coupons, consents, trusted devices, shops and branches it keeps, and serves the environment's feed files
 * (GET `<url>feed/<name>`). A fault is answered as the service does: `{"faultMessage":{"code":..,"message":..}}`.
 */
class Backend(private val port: Int = 0) {

    class Fault(val code: String, message: String) : Exception(message)

    class Member(
        val id: String,
        val cardNumber: String,
        val email: String,
        var pin: String,
        var password: String,
        val masterInfo: MutableMap<String, Any?>,
        val postalAddress: MutableMap<String, Any?>,
        val contactInfo: MutableMap<String, Any?>,
        var points: Double,
        val transactions: MutableList<Map<String, Any?>>,
        val coupons: MutableList<MutableMap<String, Any?>>,
        val consents: MutableMap<String, Int>,
        val trustedDevices: MutableList<Map<String, Any?>> = mutableListOf(),
        var recoveryPhoneNumber: String? = null,
        var pushToken: String? = null
    )

    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private var server: HttpServer? = null

    val members = ConcurrentHashMap<String, Member>()
    private val tokens = ConcurrentHashMap<String, String>()
    private val refreshTokens = ConcurrentHashMap<String, String>()
    /** Captchas handed out and not yet used: id to the text the image shows. */
    val captchas = ConcurrentHashMap<String, String>()
    /** Wrong secrets in a row, by member id. */
    val failures = ConcurrentHashMap<String, Int>()
    /** The forgotten secrets sent anew (forgotpassword): member id to the secret type asked for, if one was named. */
    val secretResets = mutableListOf<Pair<String, String?>>()
    /** The codes that the enrolment web page hands back to the app (closeEnrollment?code=), to the member enrolled. */
    val enrollmentCodes = ConcurrentHashMap<String, String>()
    /** The registered devices' public keys (JSON Web Keys), by memberDeviceIdentifier. */
    val publicKeys = ConcurrentHashMap<String, String>()
    /** Logins waiting for a trusted device's approval or a recovery code, by authorizationRequestCode. */
    val authorizationRequests = ConcurrentHashMap<String, AuthorizationRequest>()

    class AuthorizationRequest(
        val memberId: String,
        val identifier: String,
        val challenge: String,
        val clientDisplayName: String?,
        var response: Int = 0,
        var confirmationCode: String? = null,
        val createdAt: String = now()
    )
    val files = ConcurrentHashMap<String, String>()
    /** Each member's content subscriptions: the status of each channel of each content, by short name. */
    val contentSubscriptions = ConcurrentHashMap<String, MutableMap<String, MutableMap<Int, Int>>>()
    val entitlements = mutableListOf<Map<String, Any?>>()
    val shops = mutableListOf<Map<String, Any?>>()
    /** The last recovery code sent by SMS or letter. */
    @Volatile var lastConfirmationCode: String? = null
    /** The shopping contexts created, by reference: the partner short name and the member. */
    val shoppingContexts = ConcurrentHashMap<String, Pair<String, String>>()
    val branches = mutableListOf<Map<String, Any?>>()
    val serviceRequests = mutableListOf<Map<String, Any?>>()

    val url: String get() = "http://127.0.0.1:${server!!.address.port}/"

    init {
        seed()
    }

    fun start(): Backend {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/") { exchange -> exchange.use { handle(it) } }
            start()
        }
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val method = SERVICE_PATH.find(path)?.groupValues?.get(1)
        when {
            exchange.requestMethod == "GET" && FEED_FILE.containsMatchIn(path) ->
                files[FEED_FILE.find(path)!!.value]?.let { reply(exchange, 200, it) } ?: reply(exchange, 404, "{}")
            exchange.requestMethod == "GET" && (path.startsWith("/images/") || path.startsWith("/captcha/")) -> {
                val image = image(path)
                exchange.responseHeaders.add("Content-Type", "image/png")
                exchange.sendResponseHeaders(200, image.size.toLong())
                exchange.responseBody.write(image)
            }
            exchange.requestMethod == "GET" && path.startsWith("/feed/") ->
                files[path.removePrefix("/feed/")]?.let { reply(exchange, 200, it) } ?: reply(exchange, 404, "{}")
            method == null || exchange.requestMethod != "POST" -> reply(exchange, 404, "{}")
            exchange.requestHeaders.getFirst("Authorization") != BASIC_AUTH -> reply(exchange, 401, "{}")
            else -> {
                @Suppress("UNCHECKED_CAST")
                val request = json.fromJson(exchange.requestBody.readBytes().decodeToString()) as? Map<String, Any?> ?: emptyMap()
                val body = try {
                    json.toJson(answer(method, request))
                } catch (fault: Fault) {
                    json.toJson(mapOf("faultMessage" to mapOf("code" to fault.code, "message" to fault.message)))
                }
                reply(exchange, 200, body)
            }
        }
    }

    private fun reply(exchange: HttpExchange, status: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    @Suppress("UNCHECKED_CAST")
    private fun Map<String, Any?>.map(key: String): Map<String, Any?> = this[key] as? Map<String, Any?> ?: emptyMap()

    @Suppress("UNCHECKED_CAST")
    private fun Map<String, Any?>.list(key: String): List<Any?> = this[key] as? List<Any?> ?: emptyList()

    private fun Map<String, Any?>.string(key: String): String? = this[key]?.toString()

    private fun Map<String, Any?>.int(key: String): Int? = (this[key] as? Number)?.toInt()

    private fun member(request: Map<String, Any?>): Member =
        tokens[request.map("authentication").string("token")]?.let(members::get) ?: throw Fault("COM-00001", "The session has expired")

    /** Ends every session as its expiry does: the tokens are refused, the refresh tokens still serve. */
    fun expireSessions() = tokens.clear()

    private fun session(member: Member): Map<String, Any?> {
        val token = UUID.randomUUID().toString()
        val refreshToken = UUID.randomUUID().toString()
        tokens[token] = member.id
        refreshTokens[refreshToken] = member.id
        return mapOf("token" to token, "refreshToken" to refreshToken)
    }

    /**
     * Logs in with an alias (card number, with or without the country prefix, or e-mail) and its PIN or password.
     */
    private fun authenticate(authentication: Map<String, Any?>, captchaAnswer: Map<String, Any?> = emptyMap()): Member {
        val member = memberByAlias(authentication)
        // After MAX_FAILURES wrong secrets the member must pass a captcha before the secret is checked again.
        if ((failures[member.id] ?: 0) >= MAX_FAILURES) checkCaptcha(captchaAnswer, "LOY-00039")
        val secret = authentication.map("security").string("secret")
        if (secret != member.pin && secret != member.password) {
            failures.merge(member.id, 1, Int::plus)
            throw Fault("LOY-00070", "Wrong PIN or password")
        }
        failures.remove(member.id)
        return member
    }

    private fun memberByAlias(authentication: Map<String, Any?>): Member {
        val alias = authentication.map("identification").string("alias").orEmpty()
        return members.values.firstOrNull { alias.endsWith(it.cardNumber) || alias.equals(it.email, ignoreCase = true) }
            ?: throw Fault("LOY-00070", "Unknown card number or e-mail address")
    }

    /** Passes when the answer names a captcha handed out (used up here) together with its text. */
    private fun checkCaptcha(answer: Map<String, Any?>, missingCode: String) {
        val values = answer.values.mapNotNull { it?.toString() }
        if (values.isEmpty()) throw Fault(missingCode, "Please solve the captcha")
        val id = values.firstOrNull { captchas[it] != null && captchas[it] in values }
            ?: throw Fault("LOY-00040", "The captcha was not solved")
        captchas.remove(id)
    }

    private fun consents(member: Member, groups: List<Any?>): List<Map<String, Any?>> =
        entitlements
            .filter { groups.isEmpty() || it["entitlementGroup"] in groups }
            .map { it + ("entitlementConsentStatus" to (member.consents[it["entitlementShortName"]] ?: 0)) }

    private fun entitlementGroups(member: Member?, groups: List<Any?>, missingOnly: Boolean = false): Map<String, Any?> =
        mapOf("entitlementListItem" to entitlements.filter { e -> groups.any { (it as? String).equals(e["entitlementGroup"] as String?, true) } }
            .map { it + ("entitlementConsentStatus" to (member?.consents?.get(it["entitlementShortName"]) ?: 0)) }
            .filter { !missingOnly || it["entitlementConsentStatus"] != 1 })

    private fun answer(method: String, request: Map<String, Any?>): Any = when (method) {
        "secureauthenticate" -> authenticate(request.map("authentication"), request.map("captchaAnswer")).let {
            if (it.trustedDevices.isEmpty()) {
                mapOf("membershipIdentifier" to it.id, "standardAuthentication" to session(it))
            } else {
                // A member with trusted devices logs in once one of them approves (or signs, when it is one of them)
                val code = UUID.randomUUID().toString()
                val authorizationRequest = AuthorizationRequest(
                    it.id, UUID.randomUUID().toString(), Base64.getEncoder().encodeToString(UUID.randomUUID().toString().toByteArray()),
                    request.string("clientDisplayName")
                )
                authorizationRequests[code] = authorizationRequest
                val matching = it.trustedDevices.map { device -> device["memberDeviceIdentifier"] }
                    .firstOrNull { device -> device in request.list("managedMemberDeviceIdentifiers") }
                mapOf(
                    "membershipIdentifier" to it.id,
                    "multifactorAuthentication" to mapOf(
                        "authorizationRequestCode" to code, "authorizationRequestIdentifier" to authorizationRequest.identifier,
                        "matchingMemberDeviceIdentifier" to matching, "challenge" to authorizationRequest.challenge
                    )
                )
            }
        }
        "getsecureaccesstoken" -> {
            val code = request.string("authorizationRequestCode").orEmpty()
            val authorizationRequest = authorizationRequests[code] ?: throw Fault("PB-00001", "Unknown authorization request")
            val signature = request.map("signature")
            when {
                signature.isNotEmpty() -> if (!verify(signature, authorizationRequest, AUTHORIZATION_CONFIRMED)) throw Fault("PB-00006", "The signature is not valid")
                request.string("confirmationCode") != null ->
                    if (request.string("confirmationCode") != authorizationRequest.confirmationCode) throw Fault("PB-00005", "The code is not valid")
                authorizationRequest.response == AUTHORIZATION_DENIED -> throw Fault("PB-00012", "The login was denied")
                authorizationRequest.response != AUTHORIZATION_CONFIRMED -> throw Fault("PB-00010", "The login is not approved yet")
            }
            authorizationRequests.remove(code)
            session(members.getValue(authorizationRequest.memberId))
        }
        "updateauthorizationrequest" -> member(request).let { member ->
            val authorizationRequest = authorizationRequests.values
                .firstOrNull { it.memberId == member.id && it.identifier == request.string("authorizationRequestIdentifier") }
                ?: throw Fault("PB-00001", "Unknown authorization request")
            val response = request.int("authorizationResponse") ?: 0
            if (!verify(request.map("signature"), authorizationRequest, response)) throw Fault("PB-00006", "The signature is not valid")
            authorizationRequest.response = response
            emptyMap<String, Any?>()
        }
        "requestconfirmationcode" -> {
            // A new 8-digit code goes out by SMS or letter; lastConfirmationCode is what was sent
            request.string("authorizationRequestCode")?.let { code ->
                val authorizationRequest = authorizationRequests[code] ?: throw Fault("PB-00001", "Unknown authorization request")
                if (authorizationRequest.response == AUTHORIZATION_CONFIRMED) throw Fault("PB-00013", "The login is already approved")
                authorizationRequest.confirmationCode = (10000000..99999999).random().toString()
                lastConfirmationCode = authorizationRequest.confirmationCode
            } ?: member(request)
            emptyMap<String, Any?>()
        }
        "getobfuscatedrecoverycontactdata" -> {
            val member = request.string("authorizationRequestCode")?.let { code ->
                val authorizationRequest = authorizationRequests[code] ?: throw Fault("PB-00001", "Unknown authorization request")
                if (authorizationRequest.response == AUTHORIZATION_CONFIRMED) throw Fault("PB-00013", "The login is already approved")
                members.getValue(authorizationRequest.memberId)
            } ?: member(request)
            mapOf(
                "recoveryPhoneNumber" to obfuscated(member.recoveryPhoneNumber),
                "recoveryPostalAddress" to mapOf(
                    "street" to member.postalAddress["street"].toString().take(1) + "***", "zipCode" to member.postalAddress["zipCode"].toString().take(2) + "***",
                    "city" to member.postalAddress["city"], "countryCode" to member.postalAddress["country"]
                )
            )
        }
        "disablemfa" -> member(request).let {
            it.trustedDevices.forEach { device -> publicKeys.remove(device["memberDeviceIdentifier"]) }
            it.trustedDevices.clear()
            emptyMap<String, Any?>()
        }
        "refreshauthentication", "securerefreshauthentication" ->
            refreshTokens.remove(request.string("refreshToken"))?.let(members::get)?.let { session(it).let { session -> session + ("standardAuthentication" to session) } }
                ?: throw Fault("COM-00001", "The session has expired")
        "logout" -> {
            tokens.remove(request.map("authentication").string("token") ?: request.string("token"))
            emptyMap<String, Any?>()
        }
        "oauthgetaccesstoken" -> enrollmentCodes.remove(request.string("code"))?.let(members::get)?.let {
            session(it).let { session -> mapOf("access_token" to session["token"], "refresh_token" to session["refreshToken"]) }
        } ?: throw Fault("COM-00009", "The code is not valid")
        "createcaptcha" -> UUID.randomUUID().toString().let { id ->
            captchas[id] = id.take(4)
            mapOf("captcha" to mapOf("captchaUrl" to "${url}captcha/$id", "state" to id, "captchaID" to id))
        }
        "forgotpassword" -> memberByAlias(request.map("authentication")).let {
            checkCaptcha(request.map("captchaAnswer"), "LOY-00040")
            secretResets += it.id to request.string("forgottenSecretType")
            emptyMap<String, Any?>()
        }
        "getmember" -> member(request).let {
            // A member who lacks a required consent is refused until it is given.
            if (REQUIRED_CONSENTS.any { name -> it.consents[name] != 1 }) throw Fault("CDM-00010", "A required consent is missing")
            mapOf(
                "masterInfo" to it.masterInfo, "postalAddress" to it.postalAddress, "contactInfo" to it.contactInfo,
                "assignedAlias" to listOf(mapOf("alias" to it.cardNumber, "aliasType" to 1)), "subProgram" to 0
            )
        }
        "updatemember" -> member(request).let { member ->
            member.masterInfo.putAll(request.map("masterInfo"))
            member.postalAddress.putAll(request.map("postalAddress"))
            member.contactInfo.putAll(request.map("contactInfo"))
            emptyMap<String, Any?>()
        }
        "setsecret" -> member(request).let { member ->
            val newSecret = request.map("newSecret")
            val secret = newSecret.string("secret").orEmpty()
            val isPin = newSecret.int("secretType") == SECRET_TYPE_PIN
            // A PIN is four digits, a password 8 to 255 characters; another secret is refused.
            if (!(if (isPin) PIN_RULE else PASSWORD_RULE).matches(secret)) throw Fault("LOY-00040", "The new secret breaks the rules")
            if (isPin) member.pin = secret else member.password = secret
            session(member)
        }
        "getmemberaliases" -> member(request).let {
            mapOf("aliasListItem" to listOf(mapOf("alias" to it.cardNumber, "aliasType" to 1, "aliasBlockedStatus" to 0, "creationDate" to SEED_DATE, "cardInformation" to mapOf("cardClassification" to 1))))
        }
        "getaliasbarcodecode", "createdigitalalias" -> member(request).let {
            val alias = mapOf("alias" to it.cardNumber, "aliasType" to 1)
            mapOf("encodedAlias" to alias, "createdAlias" to alias, "aliasCode" to mapOf("aliasBarcodeCode" to "2${it.cardNumber}", "aliasBarcodeCodeType" to 1))
        }
        "getexternalmemberreferences" -> member(request).let {
            mapOf("externalMemberReferences" to listOf(
                mapOf("externalReference" to it.id, "externalReferenceType" to 2),
                mapOf("externalReference" to "pay-${it.id}", "externalReferenceType" to 3),
                mapOf("externalReference" to "adform-${it.id}", "externalReferenceType" to 1)
            ))
        }
        "getaccountbalance" -> member(request).let {
            mapOf("accountBalanceDetails" to listOf(mapOf(
                // PTS: a currency code that the balance overview (AccountBalanceViewConfig) knows.
                "loyaltyCurrency" to "PTS", "totalPointsAmount" to it.points, "availablePointsAmount" to it.points,
                "blockedPointsAmount" to 0.0, "totalCollectedPointsAmount" to it.points, "totalSpendPointsAmount" to 0.0
            )))
        }
        "getaccounttransactions" -> member(request).let {
            val pagination = request.map("pagination")
            val offset = pagination.int("offset") ?: 0
            val pageSize = pagination.int("pageSize") ?: it.transactions.size
            mapOf("accountTransactionEvent" to it.transactions.drop(offset).take(pageSize), "totalResultSize" to it.transactions.size)
        }
        "getcollecteventdetails" -> member(request).let { member ->
            val filter = request.map("collectEventFilter")
            val event = member.transactions.firstOrNull { it["receiptNumber"] == filter.string("receiptNumber") }
                ?: throw Fault("LOY-00312", "No collect event for this receipt")
            @Suppress("UNCHECKED_CAST")
            mapOf("collectEvent" to mapOf(
                "partner" to mapOf("partnerShortName" to (event["partner"] as Map<String, Any?>)["partnerShortName"]),
                "eventItemListItem" to (event["accountTransactionDetails"] as List<Map<String, Any?>>).map { mapOf("description" to it["description"]) }
            ))
        }
        "recordservicerequest" -> member(request).let {
            val serviceRequest = request.map("serviceRequest")
            // A contact request without a message is refused.
            if (serviceRequest.string("serviceRequestInfo").isNullOrBlank()) throw Fault("LOY-00013", "The message is empty")
            serviceRequests += serviceRequest + ("memberId" to it.id)
            emptyMap<String, Any?>()
        }
        "getcoupons" -> member(request).let {
            mapOf("couponListItem" to it.coupons.map { coupon ->
                mapOf("coupon" to coupon - "statusHistory", "couponStatusHistoryItem" to (coupon["statusHistory"] ?: emptyList<Any>()))
            })
        }
        "activatecoupon" -> member(request).let { member ->
            val coupon = member.coupons.firstOrNull { it["couponID"] == request.string("couponID") } ?: throw Fault("PBD-00005", "Unknown coupon")
            if (coupon["couponStatus"] == COUPON_ACTIVATED) throw Fault("CAM-00017", "Coupon already activated")
            val validTo = (coupon["validity"] as Map<*, *>)["validTo"] as String
            if (java.time.OffsetDateTime.parse(validTo, COUPON_DATE).isBefore(java.time.OffsetDateTime.now())) {
                throw Fault("CAM-00019", "Coupon expired")
            }
            coupon["couponStatus"] = COUPON_ACTIVATED
            // The coupon's status history, which getcoupons lists beside it
            coupon["statusHistory"] = (coupon["statusHistory"] as? List<*>).orEmpty() +
                mapOf("couponStatus" to COUPON_ACTIVATED, "statusDate" to java.time.OffsetDateTime.now().format(COUPON_DATE))
            emptyMap<String, Any?>()
        }
        "setcouponviewed" -> member(request).let { member ->
            member.coupons.filter { it["couponID"] in request.list("couponID") }.forEach { it["couponViewStatus"] = 2 }
            emptyMap<String, Any?>()
        }
        "createauthorizationcode" -> mapOf("authorizationCode" to "AUTH-${member(request).id}")
        "accesscode" -> member(mapOf("authentication" to request)).let { mapOf("accessCode" to "MATH-${it.id}") }
        "getcouponcode" -> mapOf("couponCode" to listOf(mapOf("externalCodeNumber" to "CODE-${request.string("couponID")}")))
        "getentitlementconsents" ->
            mapOf("entitlementConsentListItem" to consents(member(request), request.map("entitlementFilter").map("entitlementGroupFilter").list("entitlementGroupNames")))
        "updateentitlementconsents" -> member(request).let { member ->
            val items = request.list("entitlementConsentListItem").filterIsInstance<Map<String, Any?>>()
            // The newsletter goes by e-mail: it is refused to a member without an e-mail address.
            if (items.any { it.string("entitlementShortName") == "EMAIL" && it.int("entitlementConsentStatus") == 1 } &&
                member.contactInfo.map("emailAddress").string("emailAddress").isNullOrBlank()) throw Fault("VAL-00328", "An e-mail address is needed")
            items.forEach {
                member.consents[it.string("entitlementShortName")!!] = it.int("entitlementConsentStatus") ?: 0
            }
            emptyMap<String, Any?>()
        }
        "getentitlementmetadata" ->
            entitlementGroups(null, entitlements.filter { it["entitlementShortName"] in request.list("entitlementShortNameListItem") }.map { it["entitlementGroup"] }.distinct())
        "getrenewedentitlements" -> entitlementGroups(member(request), request.list("entitlementGroupListItem"), missingOnly = true)
        "getmissingentitlements" -> member(request).let { member ->
            mapOf("entitlementListItem" to consents(member, emptyList()).filter { it["entitlementShortName"] in REQUIRED_CONSENTS && it["entitlementConsentStatus"] != 1 })
        }
        "getmfadashboard" -> member(request).let {
            mapOf("mfastatus" to if (it.trustedDevices.isEmpty()) MFA_INACTIVE else MFA_ACTIVE, "trustedDevices" to it.trustedDevices, "recoveryPhoneNumber" to obfuscated(it.recoveryPhoneNumber))
        }
        "registertrusteddevice" -> member(request).let {
            if (it.trustedDevices.size >= MAX_TRUSTED_DEVICES) throw Fault("PBD-00012", "No more devices can be trusted")
            val id = UUID.randomUUID().toString()
            it.trustedDevices += mapOf("memberDeviceIdentifier" to id, "deviceDisplayName" to request.string("deviceName"), "registeredAt" to now())
            publicKeys[id] = request.map("publicKey").string("encodedKey").orEmpty()
            mapOf("memberDeviceIdentifier" to id, "membershipIdentifier" to it.id, "deviceSalt" to UUID.randomUUID().toString())
        }
        "deregistertrusteddevice" -> member(request).let { member ->
            member.trustedDevices.removeAll { it["memberDeviceIdentifier"] == request.string("memberDeviceIdentifier") }
            publicKeys.remove(request.string("memberDeviceIdentifier"))
            emptyMap<String, Any?>()
        }
        "getpendingauthorizationrequests" -> member(request).let { member ->
            if (member.trustedDevices.none { it["memberDeviceIdentifier"] == request.string("memberDeviceIdentifier") }) {
                throw Fault("PB-00002", "This device is not trusted")
            }
            mapOf("pendingAuthorizationRequests" to authorizationRequests.values.filter { it.memberId == member.id && it.response == 0 }.map {
                mapOf("authorizationRequestIdentifier" to it.identifier, "clientDisplayName" to it.clientDisplayName, "createdAt" to it.createdAt, "challenge" to it.challenge)
            })
        }
        "updaterecoveryphonenumber" -> member(request).let {
            val number = request.string("recoveryPhoneNumber").orEmpty()
            if (!PHONE_NUMBER.matches(number)) throw Fault("PBD-00011", "The phone number is not valid")
            it.recoveryPhoneNumber = number
            emptyMap<String, Any?>()
        }
        "setpushtoken" -> member(request).let {
            it.pushToken = request.map("devicePushDetails").string("registrationToken")
            emptyMap<String, Any?>()
        }
        "getcontentsubscriptions" -> mapOf("contentSubscriptionListItem" to contentSubscriptions[member(request).id].orEmpty().map { (name, channels) ->
            mapOf("contentShortName" to name, "channelSubscriptionListItem" to channels.map { (channel, status) -> mapOf("contentChannel" to channel, "subscriptionStatus" to status) })
        })
        // The request names the changed channels only; the others keep their status.
        "updatecontentsubscriptions" -> member(request).let { member ->
            val subscriptions = contentSubscriptions.getOrPut(member.id) { mutableMapOf() }
            request.list("contentSubscriptionListItem").filterIsInstance<Map<String, Any?>>().forEach { content ->
                val channels = subscriptions.getOrPut(content.string("contentShortName")!!) { mutableMapOf() }
                content.list("channelSubscriptionListItem").filterIsInstance<Map<String, Any?>>().forEach { channels[it.int("contentChannel")!!] = it.int("subscriptionStatus") ?: 0 }
            }
            emptyMap<String, Any?>()
        }
        "getdigitalshops" -> mapOf("digitalShopListItem" to shops, "totalResultSize" to shops.size)
        "createshoppingcontext" -> member(request).let { member ->
            val partner = request.map("shoppingContext").map("partner").string("partnerShortName")
            val shop = shops.firstOrNull { (it["partner"] as Map<*, *>)["partnerShortName"] == partner } ?: throw Fault("PBD-00012", "Unknown shop")
            val reference = UUID.randomUUID().toString()
            shoppingContexts[reference] = partner!! to member.id
            mapOf("shoppingContextReference" to reference, "jumpToShopURL" to "${shop["jumpToShopURL"]}?sc=$reference")
        }
        "getadvertisements" -> mapOf("advertisementListItem" to listOf(mapOf("advertisementID" to "A1", "advertisementType" to 1)), "resultSize" to 1)
        // The branches of the partners asked for (of all partners when none is named) within the search distance of the
        // position, with their distance from it.
        "getbranches" -> request.list("partner").map { (it as Map<*, *>)["partnerShortName"] }.let { partners ->
            mapOf("branchList" to branches.filter { partners.isEmpty() || ((it["branchInfo"] as Map<*, *>)["branchContext"] as Map<*, *>)["partnerShortName"] in partners }
                .map { it + ("branchDistance" to distance(request.map("position"), it.map("branchPosition"))) }
                .filter { (it["branchDistance"] as Double) <= (request["searchDistance"] as? Number ?: Double.MAX_VALUE).toDouble() })
        }
        "getbranch" -> branches.firstOrNull {
            (it["branchInfo"] as Map<*, *>)["branchContext"] == request["branch"]
        } ?: throw Fault("LOY-00001", "Unknown branch")
        "registertrackingreference", "recordmemberevent", "recordservicerequest", "setassignedalias" -> emptyMap<String, Any?>()
        else -> throw Fault("COM-00005", "The service $method is not offered")
    }

    /** The distance in metres between two positions on the earth. */
    private fun distance(from: Map<String, Any?>, to: Map<String, Any?>): Double {
        val (lat1, lat2) = listOf(from, to).map { Math.toRadians((it["latitude"] as Number).toDouble()) }
        val longitudes = Math.toRadians((to["longitude"] as Number).toDouble() - (from["longitude"] as Number).toDouble())
        val a = Math.pow(Math.sin((lat2 - lat1) / 2), 2.0) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(longitudes / 2), 2.0)
        return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(a))
    }

    /** A phone number as the service shows it: only the first three and the last two digits. */
    private fun obfuscated(phoneNumber: String?): String? =
        phoneNumber?.let { it.take(3) + "*".repeat((it.length - 5).coerceAtLeast(0)) + it.takeLast(2) }

    /**
     * Checks a trusted device's signature (SHA512withECDSA over device id, request id, answer byte and challenge) against
     * the public key the device registered.
     */
    private fun verify(signature: Map<String, Any?>, authorizationRequest: AuthorizationRequest, response: Int): Boolean {
        val device = signature.string("memberDeviceIdentifier").orEmpty()
        if (members[authorizationRequest.memberId]?.trustedDevices?.none { it["memberDeviceIdentifier"] == device } != false) return false
        @Suppress("UNCHECKED_CAST")
        val jwk = json.fromJson(publicKeys[device] ?: return false) as Map<String, Any?>
        val parameters = AlgorithmParameters.getInstance("EC").apply { init(ECGenParameterSpec("secp256r1")) }
        val point = ECPoint(BigInteger(1, Base64.getUrlDecoder().decode(jwk.string("x"))), BigInteger(1, Base64.getUrlDecoder().decode(jwk.string("y"))))
        val key = KeyFactory.getInstance("EC").generatePublic(ECPublicKeySpec(point, parameters.getParameterSpec(ECParameterSpec::class.java)))
        return Signature.getInstance("SHA512withECDSA").run {
            initVerify(key)
            update(device.toByteArray())
            update(authorizationRequest.identifier.toByteArray())
            update(response.toByte())
            update(Base64.getDecoder().decode(authorizationRequest.challenge))
            runCatching { verify(Base64.getDecoder().decode(signature.string("signatureData"))) }.getOrDefault(false)
        }
    }

    private fun seed() {
        members["1000000001"] = Member(
            id = "1000000001",
            cardNumber = "1234567890",
            email = "anna@example.com",
            pin = "1234",
            password = "secret12",
            masterInfo = mutableMapOf("salutation" to 1202, "firstName" to "Anna", "lastName" to "Muster", "dateOfBirth" to "1985-04-12"),
            postalAddress = mutableMapOf("street" to "Hauptstrasse", "housenumber" to "1", "zipCode" to "80331", "city" to "Muenchen", "country" to "DE"),
            contactInfo = mutableMapOf("emailAddress" to mapOf("emailAddress" to "anna@example.com")),
            points = 1250.0,
            transactions = (1..3).map { i ->
                mapOf(
                    "partner" to mapOf("partnerShortName" to "market", "partnerDisplayName" to "Market"),
                    "effectiveDate" to "2021-04-0${i}T10:00:00+02:00",
                    "receiptNumber" to "R$i",
                    "alias" to mapOf("alias" to "1234567890"),
                    "eventCategory" to 1,
                    "eventDetailsSupported" to 1,
                    "accountTransactionDetails" to listOf(mapOf(
                        "description" to "Purchase $i", "value" to mapOf("loyaltyAmount" to 100 * i, "loyaltyUnitType" to 1),
                        "bookingDate" to "2021-04-0${i}T10:00:00+02:00"
                    ))
                )
            }.toMutableList(),
            coupons = (1..3).map { i ->
                mutableMapOf<String, Any?>(
                    "couponID" to "$i", "offerID" to "O$i",
                    "partner" to listOf(if (i < 3) mapOf("partnerShortName" to "market", "partnerDisplayName" to "Market")
                        else mapOf("partnerShortName" to "pharmacy", "partnerDisplayName" to "Pharmacy")),
                    "couponStatus" to COUPON_NOT_ACTIVATED, "couponViewStatus" to 1, "acceptanceType" to 1, "couponUsageCondition" to 1,
                    "validity" to mapOf("validFrom" to "2021-01-01T00:00:00+0100", "validTo" to "2030-12-31T23:59:59+0100"),
                    // The card's partner logo id, headline and subline, button labels, redemption text
                    "couponContentSet" to mapOf("imageItem" to emptyList<Any>(), "textItem" to listOf(
                        mapOf("textKey" to 3, "textValue" to if (i < 3) "market" else "pharmacy"), mapOf("textKey" to 5, "textValue" to "${i}0 extra points"),
                        mapOf("textKey" to 6, "textValue" to "On your next purchase at ${if (i < 3) "Market" else "Pharmacy"}"),
                        mapOf("textKey" to 23, "textValue" to "Activate"), mapOf("textKey" to 24, "textValue" to "Activated"),
                        mapOf("textKey" to 1, "textValue" to "Show your card at the checkout."))),
                    "couponDisplayClassification" to 1, "incentivations" to emptyList<Any>(),
                    "multiUsageInformation" to mapOf("usageType" to 1, "numUsageMax" to 1, "numUsageCurrent" to 0)
                )
            }.toMutableList(),
            consents = mutableMapOf("APP_USAGE" to 1, "TERMS" to 1, "ONLINE_MARKETING" to 0)
        )
        // The newsletter by e-mail (channel 1), campaign news by mobile (channel 2), redemption notices by both
        contentSubscriptions["1000000001"] = mutableMapOf("MarketingNewsletter" to mutableMapOf(1 to 1), "CampaignNews" to mutableMapOf(2 to 1),
            "RedemptionNotification" to mutableMapOf(1 to 1, 2 to 1))
        members["1000000002"] = members.getValue("1000000001").run {
            Member("1000000002", "2345678901", "ben@example.com", pin, password, masterInfo.toMutableMap(), postalAddress.toMutableMap(),
                mutableMapOf("emailAddress" to mapOf("emailAddress" to "ben@example.com")), 0.0, mutableListOf(), mutableListOf(), mutableMapOf("APP_USAGE" to 1))
        }
        entitlements += listOf("APP_USAGE" to "PROGRAM", "APP_USAGE_DE" to "PROGRAM", "ONLINE_MARKETING" to "ONLINE_MARKETING", "PAY" to "PAY",
            "EMAIL" to "EMAIL", "MarketingPermission" to "MARKETING", "TERMS" to "PROGRAM").map { (name, group) ->
            mapOf(
                "entitlementShortName" to name, "entitlementDisplayName" to name.lowercase().replace('_', ' '),
                "entitlementDescription" to "Consent to $name", "entitlementVersion" to 1, "entitlementGroup" to group,
                "legalTeaserText" to "<p>Consent to $name</p>", "legalText" to "<p>Legal text of $name</p>"
            )
        }
        branches += mapOf(
            "branchInfo" to mapOf(
                "branchContext" to mapOf("partnerShortName" to "market", "branchShortName" to "market-1"),
                "branchPostalAddress" to mapOf("street" to "Plaza Principal 1", "zipCode" to "98000", "city" to "Zacatecas", "countryCode" to "MX"),
                "branchDisplayName" to "Market Plaza",
                "branchHours" to "Mon-Sat 08:00-20:00",
                "branchFeatureContentSet" to mapOf("featureItem" to listOf(mapOf("textValue" to "Parking"), mapOf("textValue" to "Card payment")))
            ),
            // Near the programme's fallback location, where the app searches without the device's location
            "branchPosition" to mapOf("latitude" to 23.6396, "longitude" to -102.5503)
        )
        shops += mapOf(
            "partner" to mapOf("partnerShortName" to "shop", "partnerDisplayName" to "Online Shop"),
            "partnerLogoIdentifier" to "shop", "shopScore" to 1, "categoryShortNameListItem" to listOf("fashion"),
            "keywords" to "clothes,shoes", "description" to "Fashion for everyone", "conditions" to "Points for every purchase",
            "jumpToShopURL" to "https://shop.example/"
        )
        // The dialog's texts under full language tags: the app reads the device's (en-US here), else the programme's (es-MX).
        // Its button's link opens the in-app browser, which hands a store link to the store app (the dispatcher opens no market:// link).
        files["force_update.json"] = """{"header":{"format":1,"version":1,"updated":"$SEED_DATE"},"updates":{"android":[{"minOS":"0","maxOS":"0",""" +
            """"minApp":"0.0.0","maxApp":"0.0.0","force":false,"dialog":{"headline":{"en-US":"Update","es-MX":"Actualización"},""" +
            """"message":{"en-US":"A new version is available.","es-MX":"Hay una nueva versión."},""" +
            """"buttons":[{"text":{"en-US":"Update","es-MX":"Actualizar"},"target":"https://play.google.com/store/apps/details?id=mx.payback.client.android"}]}}]}}"""
        // The app takes the first drawer whose point ranges hold: one for members with points about to expire, one for the others.
        files["reward_drawer_$COUNTRY.json"] = json.toJson(mapOf("configurationItems" to mapOf("rewardsDrawer" to listOf(
            1 to "{%2} expire soon", 0 to "Redeem them for rewards").map { (expiringMin, subline) -> mapOf(
            "purpose" to "default",
            "filter" to mapOf(
                "validity" to mapOf("validFrom" to "2021-01-01T00:00:00+01:00", "validTo" to "2030-12-31T23:59:59+01:00"),
                "pointsRedeemable" to mapOf("pointsMin" to 0, "pointsMax" to Int.MAX_VALUE),
                "pointsExpiring" to mapOf("pointsMin" to expiringMin, "pointsMax" to Int.MAX_VALUE)
            ),
            "content" to mapOf(
                "header" to mapOf("headline" to "You have {%1}", "subline" to subline),
                "heroCaroussel" to (1..2).map { mapOf("imageUrl" to "https://rewards.example/img/banner$it.png", "targetUrl" to "https://rewards.example/banner$it", "rank" to it) },
                "actionButton" to mapOf("label" to "To the reward shop", "targetUrl" to "https://rewards.example/shop"),
                "categorySlider" to mapOf("headline" to "Rewards", "items" to listOf("Travel", "Home").mapIndexed { i, label ->
                    mapOf("imageUrl" to "https://rewards.example/img/category$i.png", "targetUrl" to "https://rewards.example/${label.lowercase()}", "label" to label, "rank" to i + 1)
                })
            )
        ) })))
        files["card_selection_$COUNTRY.json"] = """{"configurationItems":{"collect":[],"pay":[]}}"""
        // Online shopping: a books shop with an offer, a voucher code and a tracked link ({MASK} takes the transaction id), an
        // electronics shop with a partner app, a toys shop without a link; the categories of the slider (rank order,
        // only those in navigation).
        shops += mapOf(
            "partner" to mapOf("partnerShortName" to "alphabooks", "partnerDisplayName" to "Alpha Books"),
            "partnerLogoIdentifier" to "alphabooks", "shopScore" to 2, "categoryShortNameListItem" to listOf("books"),
            "incentivation" to mapOf("incentivationHeadline" to "2 points per euro"),
            "keywords" to "novels, comics", "description" to "Books and e-books", "conditions" to "No points on gift cards",
            "jumpToShopURL" to "https://alphabooks.example/go?tid={MASK}",
            "voucherListItem" to listOf(mapOf("externalVoucherCode" to "BOOKS10", "externalVoucherDescription" to "10% off your first order",
                "externalVoucherConditions" to "From 20 euros"))
        )
        shops += mapOf(
            "partner" to mapOf("partnerShortName" to "beta", "partnerDisplayName" to "Beta Electronics"),
            "partnerLogoIdentifier" to "beta", "shopScore" to 3, "categoryShortNameListItem" to listOf("electronics"),
            "incentivation" to mapOf("incentivationHeadline" to "1 point per euro"),
            "keywords" to "phones", "description" to "Phones and laptops", "conditions" to "Points after delivery",
            "jumpToShopURL" to "https://beta.example/",
            "partnerAppListItem" to listOf(mapOf("jumpToApp" to 1, "warningText" to "Points only in the Beta app",
                "appIdentifier" to "com.beta.shop", "jumpToShopURL" to "betashop://home"))
        )
        shops += mapOf(
            "partner" to mapOf("partnerShortName" to "gamma", "partnerDisplayName" to "Gamma Toys"),
            "partnerLogoIdentifier" to "gamma", "shopScore" to 1, "categoryShortNameListItem" to listOf("toys"), "description" to "Toys"
        )
        files["digital_shops_$COUNTRY.json"] = json.toJson(mapOf("digitalShopListItem" to shops, "totalResultSize" to shops.size))
        shops.forEach { files["digital_shop_${(it["partner"] as Map<*, *>)["partnerShortName"]}_$COUNTRY.json"] = json.toJson(mapOf("digitalShop" to it)) }
        files["category_items_$COUNTRY.json"] = json.toJson(mapOf("categoryListItem" to listOf("fashion" to "Fashion", "books" to "Books", "electronics" to "Electronics", "toys" to "Toys").mapIndexed { i, (name, label) ->
            mapOf("category" to mapOf("categoryShortName" to name, "categoryDisplayName" to label), "rank" to i + 1, "inNavigation" to if (name == "toys") 0 else 1)
        }))
        // The feed of each user context (at the DM point of sale too): coupons, a teaser, three add-ons and the consent tile; and its teasers.
        for (context in listOf("dayathome", "onthego", "nightathome", "test", "atpos_dm")) {
            files["feed_structure_$context.json"] = """{"tileListItem":[""" +
                """{"tileCategoryShortName":"coupon","tileTypeShortName":"coupon_fan","tileHeadline":"Your coupons${if (context.startsWith("atpos")) " at DM" else ""}","score":0.9},""" +
                """{"tileCategoryShortName":"teaser","tileTypeShortName":"generic_teaser","score":0.8},""" +
                """{"tileCategoryShortName":"addon","tileTypeShortName":"app_geolocation_permission","score":0.7},""" +
                """{"tileCategoryShortName":"addon","tileTypeShortName":"app_push_permission","score":0.65},""" +
                """{"tileCategoryShortName":"permission","tileTypeShortName":"profiling_consent","score":0.62},""" +
                """{"tileCategoryShortName":"addon","tileTypeShortName":"reauthentification","score":0.6}]}"""
            files["feed_teaser_$context.json"] = """{"teaserListItem":[{"teaserTypeShortName":"generic_teaser","treatmentID":"T1",""" +
                """"treatmentHeadline":"Collect double points","treatmentSubline":"At all partners this week","appURL":"https://example.org/offer?from={DATE}","imageID":"t1"}]}"""
        }
        files["feed_colors_$COUNTRY.json"] = """{"dateTrigger":[{"purpose":"default","validity":{"validFrom":"2021-01-01T00:00:00+01:00","validTo":"2030-12-31T23:59:59+01:00"}}]}"""
    }

    companion object {
        /** The system property that points the app's environment at a running backend (its [url]). */
        const val PROPERTY = "backend.url"
        const val USER = "mobileapp"
        const val PASSWORD = "mobileapp"
        /** Wrong secrets after which a captcha is asked. */
        private const val MAX_FAILURES = 3
        /** The consents without which the programme refuses a member's calls (CDM-00010): its terms. */
        private val REQUIRED_CONSENTS = setOf("TERMS")
        private val BASIC_AUTH = "Basic " + Base64.getEncoder().encodeToString("$USER:$PASSWORD".toByteArray(Charsets.ISO_8859_1))
        /** The JSON services, and the math API's beside them (its access code for pages that ask for one). */
        private val SERVICE_PATH = Regex("/(?:v1/json|math/v2)/(\\w+)$")
        /** The feed structure and teaser files, whatever the sub-program folder before them. */
        private val FEED_FILE = Regex("feed_(structure|teaser)_\\w+\\.json$")
        /** The image served for an image path (partner logos, coupon and teaser images, captchas): one light pixel, of a colour of its own, so that images can be told apart. */
        private fun image(path: String) = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).apply { setRGB(0, 0, Color.HSBtoRGB((path.hashCode() and 0xFF) / 256f, 0.35f, 0.95f)) }, "png", it) }.toByteArray()
        private val PHONE_NUMBER = Regex("\\+?[0-9 ]{8,}")
        /** The country of the app's environments; the feed files are named after it. */
        private const val COUNTRY = "mx"
        /** The earth's mean radius in metres. */
        private const val EARTH_RADIUS = 6371000.0
        private const val SEED_DATE = "2021-04-01T10:00:00+02:00"
        /** This moment, in the form of the service's timestamps. */
        private fun now() = java.time.OffsetDateTime.now().format(java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        private const val SECRET_TYPE_PIN = 4
        private val PIN_RULE = Regex("[0-9]{4}")
        private val PASSWORD_RULE = Regex(".{8,255}")
        private const val COUPON_NOT_ACTIVATED = 1
        private const val COUPON_ACTIVATED = 2
        private val COUPON_DATE = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
        private const val MFA_ACTIVE = 1
        private const val MAX_TRUSTED_DEVICES = 5
        private const val MFA_INACTIVE = 2
        private const val AUTHORIZATION_CONFIRMED = 1
        private const val AUTHORIZATION_DENIED = 2

        /** Starts the backend on the port given as the first argument (default 8089) and keeps it running. */
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = Backend(args.firstOrNull()?.toInt() ?: 8089).start()
            println("backend listening at ${backend.url} (-D$PROPERTY=${backend.url})")
        }
    }
}
