/*
 * Resolves one entitlement group into a consent record paired with its meta data, as a single
 * reactive chain. It first looks up the user's consents for the group. A missing or unsubscribed
 * consent falls back to the renewed entitlements, from which a consent display is built. The
 * display's short name then selects the matching meta data entry. Failures are signalled as
 * MissingEntitlementException: code 1 means "try the renewed entitlements", and code 0 ends the
 * chain with an error. Two blocking helpers drop cached consents or meta data, so the next lookup
 * has to refill them.
 */
package de.jaltavo.core.legal

import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.EntitlementConsentDisplay
import de.jaltavo.core.api.data.EntitlementConsentGroup
import de.jaltavo.core.api.data.EntitlementConsentStatus
import de.jaltavo.core.api.data.GetEntitlementConsents
import de.jaltavo.core.api.data.GetEntitlementMetaData
import de.jaltavo.core.cache.NetworkCache.Strategy.Cache
import de.jaltavo.core.cache.NetworkCache.Strategy.Network
import de.jaltavo.core.user.UserManager
import io.reactivex.Single
import javax.inject.Inject

/**
 * Encapsulates the logic required to return entitlement consent data to a consumer.
 *
 * @property restApiClient The client used for backend communication.
 * @property userManager Data-layer class providing the current user.
 */
class EntitlementConsentRepository @Inject constructor(
    val restApiClient: RestApiClient,
    val userManager: UserManager
) {
    /**
     * Fetches the entitlement consent requested.
     *
     * @param entitlementConsentGroup The group of entitlement consent data that will be fetched.
     */
    fun getEntitlementConsentForGroup(entitlementConsentGroup: EntitlementConsentGroup): Single<EntitlementConsentResult> =
        MediaSessionCompat.resultValueOrError(
            restApiClient
                .getEntitlementConsents(
                    checkNotNull(userManager.orCreateUser.token),
                    listOf(entitlementConsentGroup),
                    listOf(Cache(), Network(), Cache(acceptsExpired = true))
                )
        )
            .map { response -> response.response.entitlementConsentListItem }
            .map { consentListItem ->
                if (consentListItem.isEmpty()) {
                    // An empty consent list counts as "not granted yet" (code 1), so the
                    // renewed-entitlement fallback runs rather than failing outright.
                    throw MissingEntitlementException(1)
                }
                // firstOrNull is used only to walk the items; its result is discarded. A match
                // leaves the enclosing map through the labelled return, which works because
                // firstOrNull is inline.
                consentListItem.firstOrNull { consentItem ->
                    when {
                        // Items of other groups are skipped, and the group name is compared
                        // case-insensitively.
                        !entitlementConsentGroup.value.equals(consentItem.entitlementGroup, true) -> false
                        // Only the first item of the requested group decides the outcome. For
                        // items ["video", "music" not subscribed] and group "MUSIC", the second
                        // item throws code 1.
                        consentItem.entitlementConsentStatus != EntitlementConsentStatus.SUBSCRIBED.value ->
                            throw MissingEntitlementException(1)
                        else -> return@map consentItem
                    }
                }
                // This is reached only when no item belongs to the group, which is a hard failure
                // (code 0).
                throw MissingEntitlementException(0)
            }
            .onErrorResumeNext { error ->
                // fallback to `GetRenewedEntitlements` in case the entitlement consent hasn't been granted before
                when {
                    // Code 0 and any other error are passed on unchanged. Only code 1 switches to
                    // the renewed entitlements, whose matching group is turned into a consent
                    // display.
                    error is MissingEntitlementException && error.code == 1 ->
                        MediaSessionCompat.resultValueOrError(
                            restApiClient
                                .getRenewedEntitlements(checkNotNull(userManager.orCreateUser.token), listOf(entitlementConsentGroup.value))
                        )
                            .map { response -> response.response }
                            .map { renewedEntitlements ->
                                if (renewedEntitlements.entitlementListItem.isNullOrEmpty()) {
                                    // A null or empty renewed list leaves nothing to fall back on.
                                    throw MissingEntitlementException(0)
                                }
                                // The first entry whose group equals the requested one, ignoring
                                // case, is used.
                                renewedEntitlements.entitlementListItem.firstOrNull { entitlementDisplayGroup ->
                                    entitlementConsentGroup.value.equals(entitlementDisplayGroup.entitlementGroup, true)
                                }
                                    ?: throw MissingEntitlementException(0)
                            }
                            .map { group ->
                                EntitlementConsentDisplay(
                                    group.entitlementShortName,
                                    group.entitlementDisplayName,
                                    "",
                                    2,
                                    -1,
                                    group.entitlementGroup,
                                    null
                                )
                            }
                    else -> Single.error(error)
                }
            }
            // fetches the entitlement meta data matching the short name of the consent display
            .flatMap { entitlementConsentDisplay ->
                MediaSessionCompat.resultValueOrError(
                    restApiClient
                        .getEntitlementMetaData(
                            listOf(entitlementConsentDisplay.entitlementShortName),
                            listOf(Cache(), Network(), Cache(true))
                        )
                )
                    .map { response -> response.response }
                    .map { renewedEntitlements ->
                        if (renewedEntitlements.entitlementListItem.isNullOrEmpty()) {
                            // This check comes after onErrorResumeNext, so a missing meta data
                            // entry is never rescued by the fallback.
                            throw MissingEntitlementException(0)
                        }
                        // Entries are matched by short name, ignoring case, and the first match
                        // wins.
                        renewedEntitlements.entitlementListItem.firstOrNull { entitlementMetaData ->
                            entitlementConsentDisplay.entitlementShortName.equals(entitlementMetaData.entitlementShortName, true)
                        }
                            ?: throw MissingEntitlementException(0)
                    }
                    .map { entitlementMetaData -> EntitlementConsentResult(entitlementConsentDisplay, entitlementMetaData) }
            }

    /** Drops the cached consents of each of the given groups, so the next read asks the backend. */
    fun invalidateCacheForKeys(entitlementConsentGroups: List<EntitlementConsentGroup>) =
        entitlementConsentGroups.forEach {
            // Each group's key is built from a one-element list, and blockingAwait holds the
            // calling thread until that removal completes.
            restApiClient.cacheManager.remove(GetEntitlementConsents.cacheKey(listOf(it), restApiClient.config.cacheConfig)).blockingAwait()
        }

    /** Drops the cached meta data of each of the given entitlements. */
    fun invalidateMetaDataCache(keys: List<String>) =
        keys.forEach {
            // Each key is removed one at a time, blocking the caller until it completes.
            restApiClient.cacheManager.remove(GetEntitlementMetaData.cacheKey(listOf(it), restApiClient.config.cacheConfig)).blockingAwait()
        }
}
