/*
 * Dagger Factory for CouponMapWhiteListManager. On each get(), it reads the resource helper, the
 * remote config manager and the partner short-name helper from their providers. It passes them to
 * the companion provider, which builds a new CouponMapWhiteListManager.
 */
package de.jaltavo.app.util

import dagger.internal.Factory
import de.jaltavo.app.ui.coupons.detail.CouponMapWhiteListManager
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.data.remoteconfig.RemoteConfigManager
import de.jaltavo.core.util.PartnerShortNameHelper
import javax.inject.Provider

class AppUtilsModule_Companion_ProvideCouponMapWhiteListManagerFactory(
    val resourceHelperProvider: Provider<ResourceHelper>,
    val remoteConfigManagerProvider: Provider<RemoteConfigManager>,
    val partnerShortNameHelperProvider: Provider<PartnerShortNameHelper>
) : Factory<CouponMapWhiteListManager> {

    /**
     * No module instance is needed here, since the provider lives in the companion.
     */
    override fun get(): CouponMapWhiteListManager = AppUtilsModule.provideCouponMapWhiteListManager(
        resourceHelperProvider.get(), remoteConfigManagerProvider.get(), partnerShortNameHelperProvider.get()
    )
}
