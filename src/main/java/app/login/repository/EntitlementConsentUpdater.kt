/*
 * Maps the user's loyalty program to an app-usage entitlement shortname and asks the repository to
 * mark that consent as SUBSCRIBED.
 */
package app.login.repository

import de.jaltavo.app.ui.login.repository.LoginLegacyRepository
import de.jaltavo.core.api.data.EntitlementConsentStatus
import de.jaltavo.core.api.data.EntitlementsShortnameConstants
import de.jaltavo.core.loyaltyprogram.LoyaltyProgram
import io.reactivex.Single
import io.reactivex.functions.Function

internal class EntitlementConsentUpdater(
        private val repository: LoginLegacyRepository
) : Function<LoyaltyProgram, Single<String>> {
    override fun apply(t: LoyaltyProgram) =
            repository.updateEntitlementConsentsInteractor(
                    if (t == LoyaltyProgram.DE) EntitlementsShortnameConstants.APP_USAGE_DE.value else EntitlementsShortnameConstants.APP_USAGE_GLOBAL.value,
                    EntitlementConsentStatus.SUBSCRIBED
            )
}
