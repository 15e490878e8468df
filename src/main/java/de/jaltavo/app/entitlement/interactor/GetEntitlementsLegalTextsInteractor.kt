/*
 * Fetches the renewed entitlement display groups for the current user and an optional partner,
 * returning only the list of items from the response.
 */
package de.jaltavo.app.entitlement.interactor

import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.core.common.internal.data.network.api.RestApiCore
import de.jaltavo.core.common.internal.data.network.api.model.responses.GetRenewedEntitlementsResponse
import de.jaltavo.core.common.internal.data.network.api.model.types.EntitlementDisplayGroupType
import de.jaltavo.core.reactive.Transformers
import de.jaltavo.core.user.UserManager
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GetEntitlementsLegalTextsInteractor @Inject constructor(
        private val userManager: UserManager,
        private val transformers: Transformers,
        private val restApiCore: RestApiCore
) {
    /**
     * The user and token are read, and the request Single is built, when this method is called,
     * not on subscription.
     */
    fun getEntitlementsLegalTexts(partnerShortname: String?, entitlementGroup: List<String>): Single<List<EntitlementDisplayGroupType>> = userManager.orCreateUser.let {
        // The list is spread into the vararg, so an empty list sends no group. The 5-second
        // timeout sits inside applyErrorOperators, so a timeout error passes through those
        // operators as well. bodyOrThrow then unwraps the response before the cast.
        MediaSessionCompat.applyErrorOperators(restApiCore.getRenewedEntitlementsWithPartnerShortname(it.token, partnerShortname, *entitlementGroup.toTypedArray()).timeout(5, TimeUnit.SECONDS), transformers)
                .map { response -> MediaSessionCompat.bodyOrThrow(response) as GetRenewedEntitlementsResponse }
                .map { response -> response.entitlementListItem }
    }
}
