/*
 * Declares accessors that give callers six app-level objects, including view models, user context
 * and ads, without needing to know how each one is built.
 */
package de.jaltavo.app

import de.jaltavo.app.adition.AditionWrapper
import de.jaltavo.app.data.usercontext.UserContextManager
import de.jaltavo.app.interactor.GetPercentileInteractor
import de.jaltavo.app.service.ServiceHandlerCountrySpecific
import de.jaltavo.app.ui.coupons.ads.AdvertisementAreaViewModel
import de.jaltavo.core.android.ViewModelFactory

interface AppProviders {
    fun getAdvertisementAreaViewModel(): AdvertisementAreaViewModel
    fun getPercentileInteractor(): GetPercentileInteractor
    fun getUserContextManager(): UserContextManager
    fun getViewModelFactory(): ViewModelFactory
    fun getServiceHandlerCountrySpecific(): ServiceHandlerCountrySpecific
    fun getAditionWrapper(): AditionWrapper
}
