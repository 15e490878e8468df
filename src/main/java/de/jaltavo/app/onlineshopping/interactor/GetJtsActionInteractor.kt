/*
 * Works out where a jump to a digital shop should lead and emits that target wrapped in a
 * RestApiClient.Result. A Single chain first checks for an installed partner app. It then gathers
 * candidate URLs into JtsData, either from a createShoppingContext server call or from the shop
 * itself, and turns them into a browser target or ErrorNoUrl. The chosen URL then has its
 * placeholders replaced. A history entry for the shop's partner is inserted before the result is
 * emitted, for Success and Failure alike.
 */
package de.jaltavo.app.onlineshopping.interactor

import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.app.onlineshopping.OnlineShoppingConfig
import de.jaltavo.app.onlineshopping.data.repository.DigitalShopRepository
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.CreateShoppingContext
import de.jaltavo.core.api.data.DigitalShop
import de.jaltavo.core.api.data.PlatformDetails
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.kotlin.ext.nullIfBlank
import de.jaltavo.core.user.UserManager
import io.reactivex.Single
import java.util.UUID

class GetJtsActionInteractor(
    private val onlineShoppingConfig: RuntimeConfig<OnlineShoppingConfig>,
    private val digitalShopRepository: DigitalShopRepository,
    private val insertJtsHistoryEntryInteractor: InsertJtsHistoryEntryInteractor,
    private val getInstalledPartnerAppInteractor: GetInstalledPartnerAppInteractor,
    private val createCampaignInformationInteractor: CreateCampaignInformationInteractor,
    private val replaceJtsUrlPlaceholdersInteractor: ReplaceJtsUrlPlaceholdersInteractor,
    private val restApiClient: RestApiClient,
    private val userManager: UserManager,
) {

    /**
     * Nothing runs until subscription, since the installed-app check sits in fromCallable. Each
     * later step passes a RestApiClient.Result on. A Failure or an ErrorNoUrl skips placeholder
     * replacement unchanged, while InAppBrowser and SystemBrowser are rebuilt with the URL
     * returned by replacePlaceholders and the same transaction id and reference. The history
     * insert is a Completable whose toSingleDefault re-emits the result once it completes.
     */
    operator fun invoke(digitalShop: DigitalShop, platformDetails: PlatformDetails = PlatformDetails.ANDROID) = Single
        .fromCallable { getInstalledPartnerAppInteractor(digitalShop) }
        .flatMap { installApplicationInteractorResult ->
            MediaSessionCompat.mapResult(
                when {
                    // A null config value counts as disabled because of the == true check. When
                    // enabled, URLs come from the server's shopping context response, and a null
                    // user token is sent as an empty string. The app URL is then the first partner
                    // app entry with a non-blank jumpToShopURL. When disabled, the shop's own URL
                    // is used, and an app URL exists only if an installed app was found.
                    onlineShoppingConfig.value?.isCreateShoppingContextEnabled == true ->
                        MediaSessionCompat.mapResult(
                            restApiClient.createShoppingContext(
                                userManager.orCreateUser.token ?: "",
                                digitalShop.partner.partnerShortName,
                                platformDetails,
                                userManager.getOrCreateUuid(),
                                createCampaignInformationInteractor()
                            )
                        ) { createShoppingContextResult: CreateShoppingContext.Result ->
                            JtsData(
                                jumpToShopUrl = createShoppingContextResult.response.jumpToShopURL?.nullIfBlank(),
                                jumpToAppUrl = createShoppingContextResult.response.partnerAppListItem
                                    ?.find { !it.jumpToShopURL.isNullOrBlank() }
                                    ?.jumpToShopURL,
                                shoppingContextReference = createShoppingContextResult.response.shoppingContextReference.nullIfBlank()
                            )
                        }

                    else -> Single.just(
                        RestApiClient.Result.Success(
                            JtsData(
                                jumpToShopUrl = digitalShop.jumpToShopURL,
                                jumpToAppUrl = (installApplicationInteractorResult as? GetInstalledPartnerAppInteractor.Result.InstalledApp)?.url,
                                shoppingContextReference = null
                            )
                        )
                    )
                }
            ) { jtsData: JtsData ->
                // Partner-app-only shops always open in the system browser, never in the in-app browser.
                val jumpToShopResult = when (digitalShop.partnerAppOnly) {
                    // A partnerAppOnly of 1 differs from every other value only when no app is
                    // installed. For example, partnerAppOnly 1 with no app and a shop URL set
                    // gives SystemBrowser with that URL, while 0 under the same conditions gives
                    // InAppBrowser.
                    1 -> {
                        // With an installed app only jumpToAppUrl is used; if it is null the
                        // result becomes ErrorNoUrl even when jumpToShopUrl is set.
                        if (installApplicationInteractorResult is GetInstalledPartnerAppInteractor.Result.InstalledApp) {
                            jtsData
                                .jumpToAppUrl
                                ?.let {
                                    // Each target gets a fresh transaction id of "a_" followed by
                                    // a random UUID, so repeated calls for the same shop get
                                    // different ids.
                                    Result.SystemBrowser(
                                        url = it,
                                        transactionId = "a_${UUID.randomUUID()}",
                                        shoppingContextReference = jtsData.shoppingContextReference
                                    )
                                }
                        } else {
                            jtsData
                                .jumpToShopUrl
                                ?.let {
                                    Result.SystemBrowser(
                                        url = it,
                                        transactionId = "a_${UUID.randomUUID()}",
                                        shoppingContextReference = jtsData.shoppingContextReference
                                    )
                                }
                        }
                    }

                    else -> {
                        // Same installed-app rule as above: a missing app URL yields ErrorNoUrl
                        // rather than falling back to the shop URL.
                        if (installApplicationInteractorResult is GetInstalledPartnerAppInteractor.Result.InstalledApp) {
                            jtsData
                                .jumpToAppUrl
                                ?.let {
                                    Result.SystemBrowser(
                                        url = it,
                                        transactionId = "a_${UUID.randomUUID()}",
                                        shoppingContextReference = jtsData.shoppingContextReference
                                    )
                                }
                        } else {
                            jtsData
                                .jumpToShopUrl
                                ?.let {
                                    // This is the only path that yields InAppBrowser.
                                    Result.InAppBrowser(
                                        url = it,
                                        transactionId = "a_${UUID.randomUUID()}",
                                        shoppingContextReference = jtsData.shoppingContextReference
                                    )
                                }
                        }
                    }
                }

                // A null from any branch, meaning the chosen URL was missing, becomes ErrorNoUrl,
                // which later steps pass through as a Success without placeholder replacement.
                jumpToShopResult ?: Result.ErrorNoUrl
            }
        }
        .flatMap { restApiResult ->
            when (restApiResult) {
                is RestApiClient.Result.Success ->
                    when (val resolvedResult = restApiResult.value) {
                        is Result.ErrorNoUrl ->
                            Single.just(restApiResult)

                        is Result.InAppBrowser ->
                            replaceJtsUrlPlaceholdersInteractor
                                .replacePlaceholders(resolvedResult.url, resolvedResult.transactionId, resolvedResult.shoppingContextReference)
                                .map { url ->
                                    RestApiClient.Result.Success(
                                        Result.InAppBrowser(url, resolvedResult.transactionId, resolvedResult.shoppingContextReference)
                                    )
                                }

                        is Result.SystemBrowser ->
                            replaceJtsUrlPlaceholdersInteractor
                                .replacePlaceholders(resolvedResult.url, resolvedResult.transactionId, resolvedResult.shoppingContextReference)
                                .map { url ->
                                    RestApiClient.Result.Success(
                                        Result.SystemBrowser(url, resolvedResult.transactionId, resolvedResult.shoppingContextReference)
                                    )
                                }
                    }

                is RestApiClient.Result.Failure -> Single.just(restApiResult)
            }
        }
        .flatMap { restApiResult ->
            insertJtsHistoryEntryInteractor(
                partnerShortName = digitalShop.partner.partnerShortName,
                partnerDisplayName = digitalShop.partner.partnerDisplayName,
                keywords = digitalShop.keywordsAsList ?: emptyList()
            )
                .toSingleDefault(restApiResult)
        }

    /**
     * Outcome of a jump: the two browser cases carry the target URL, its transaction id and the
     * optional shopping context reference handed to placeholder replacement; ErrorNoUrl carries
     * nothing.
     */
    sealed class Result {
        data class InAppBrowser(val url: String, val transactionId: String, val shoppingContextReference: String?) : Result()
        data class SystemBrowser(val url: String, val transactionId: String, val shoppingContextReference: String?) : Result()
        object ErrorNoUrl : Result()
    }

    /**
     * Candidate URLs before the browser choice; any field may be null, and
     * shoppingContextReference is filled only when a shopping context was created.
     */
    data class JtsData(
        val jumpToShopUrl: String?,
        val jumpToAppUrl: String?,
        val shoppingContextReference: String?
    )
}
