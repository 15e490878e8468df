/*
 * Declares the four objects the ad graph exposes as read-only properties: the service, its runtime
 * config and two interactors, for dependent graphs to reach.
 */
package de.jaltavo.app.ad.di

import de.jaltavo.app.ad.AdConfig
import de.jaltavo.app.ad.AdService
import de.jaltavo.app.ad.interactor.GetAdvertisementsInteractor
import de.jaltavo.app.ad.interactor.IsAdEnabledInteractor
import de.jaltavo.core.config.RuntimeConfig

/**
 * What the ad graph hands to other graphs.
 */
interface AdProviders {

    val adService: AdService

    val adConfig: RuntimeConfig<AdConfig>

    val getAdvertisementsInteractor: GetAdvertisementsInteractor

    val isAdEnabledInteractor: IsAdEnabledInteractor
}
