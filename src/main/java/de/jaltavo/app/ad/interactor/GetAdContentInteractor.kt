/*
 * Builds the content for one ad slot. The ad feature flag and the runtime ad config decide first
 * whether a request is made. If it is, four async sources are combined with build and user data
 * into an AdContent. Callers get a Result of Disabled, Success or Error, because failures are
 * caught rather than passed on as stream errors.
 */
package de.jaltavo.app.ad.interactor

import de.jaltavo.app.ad.AdConfig
import de.jaltavo.core.ad.AdContent
import de.jaltavo.core.ad.AdSpec
import de.jaltavo.core.common.internal.data.network.api.BuildVersion
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.user.UserManager
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/*
 * Interactor to get the ad content
 */
class GetAdContentInteractor @Inject constructor(
    private val adConfig: RuntimeConfig<AdConfig>,
    private val buildVersion: BuildVersion,
    private val userManager: UserManager,
    private val getAdvertisementsInteractor: GetAdvertisementsInteractor,
    private val isAdEnabledInteractor: IsAdEnabledInteractor
) {
    /**
     * Each zipped source subscribes on this IO scheduler, so the four lookups can run in parallel.
     */
    private val scheduler: Scheduler = Schedulers.io()

    /**
     * This is the outcome of invoke. Stream errors are turned into Error instead of failing the
     * Single.
     */
    sealed class Result {
        object Disabled : Result()
        data class Success(val adContent: AdContent) : Result()
        data class Error(val throwable: Throwable) : Result()
    }

    /*-------------------------------------------------------------------------------------*
     * GET CONTENT
     *-------------------------------------------------------------------------------------*/

    operator fun invoke(adSpec: AdSpec): Single<Result> = isAdEnabledInteractor()
        .flatMap<Result> { isEnabled ->
            val adConfigData = adConfig.get()?.data
            // The config is read again here so its data can be passed on. If it is null by now,
            // Disabled is emitted even though the enabled check passed.
            if (isEnabled && adConfigData != null) {
                getAdContent(adSpec, adConfigData)
            } else {
                Single.just(Result.Disabled)
            }
        }
        .onErrorReturn { Result.Error(it) }

    /**
     * Waits for all four sources. An error in user context, coupons or advertisements fails the
     * zip and comes back as Result.Error, while a percentile error is absorbed.
     */
    private fun getAdContent(spec: AdSpec, adConfigData: AdConfig.Data) = Single.zip(
        adConfigData.userContext.subscribeOn(scheduler),
        getPercentile(adConfigData).subscribeOn(scheduler),
        adConfigData.coupons.subscribeOn(scheduler),
        getAdvertisements().subscribeOn(scheduler)
    ) { userContext, percentile, coupons,
        advertisements ->

        val adContent = AdContent(
            adSpec = spec,
            networkId = adConfigData.networkId,
            appVersion = buildVersion.name,
            userUuid = userManager.getOrCreateUuid(),
            userContext = userContext,
            percentile = percentile.value,
            coupons = coupons,
            advertisements = advertisements,
            onBrowserOpenUrl = null,
            onAdLoaded = null,
            onAdClicked = null,
            onAdError = null,
            onAdEvent = null
        )
        Result.Success(adContent)
    }

    /**
     * A failed percentile lookup becomes Percentile(null), so the ad is still built without it.
     */
    private fun getPercentile(adConfigData: AdConfig.Data): Single<Percentile> =
        adConfigData.percentile
            .map { Percentile(it) }
            .onErrorReturnItem(Percentile(null))

    /**
     * Keeps only the advertisement IDs. A failed request gives an empty list, so no entries are
     * added.
     */
    private fun getAdvertisements(): Single<List<AdContent.AdvertisementInfo>> =
        getAdvertisementsInteractor()
            .map { advertisements ->
                advertisements.map { AdContent.AdvertisementInfo(it.advertisementID) }
            }

    /*-------------------------------------------------------------------------------------*
     * DATA CLASSES
     *-------------------------------------------------------------------------------------*/

    private data class Percentile(val value: String?)


}
