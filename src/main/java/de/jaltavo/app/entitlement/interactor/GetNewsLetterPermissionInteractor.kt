package de.jaltavo.app.entitlement.interactor

import de.jaltavo.app.entitlement.EntitlementSetting
import de.jaltavo.core.interactor.GetEntitlementsInteractor
import javax.inject.Inject

/**
 * countryEntitlementSetting is internal so GetNewsLetterPermissionInteractorInvoke1 can read the
 * permission type.
 */
class GetNewsLetterPermissionInteractor @Inject constructor(
        private val getEntitlementsInteractor: GetEntitlementsInteractor,
        internal val countryEntitlementSetting: EntitlementSetting
)
