package de.jaltavo.app.accountbalance.interactors

import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.AccountEventDetail
import de.jaltavo.core.api.data.CollectEventFilter
import de.jaltavo.core.api.data.PartnerContext
import de.jaltavo.core.user.UserManager
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Loads the items of the collect event behind one transaction (by partner and receipt number).
 * Their descriptions, one a line, are the Valid text; a failed call or an event without items is
 * NotAvailable.
 */
class GetCollectEventDetailsInteractor @Inject constructor(
    private val restApiClient: RestApiClient,
    private val userManager: UserManager
) {

    operator fun invoke(accountEventDetail: AccountEventDetail): Observable<Result> =
        restApiClient.getCollectEventDetails(
            userManager.orCreateUser.token ?: "",
            CollectEventFilter(PartnerContext(accountEventDetail.partner.partnerShortName), accountEventDetail.receiptNumber)
        )
            .toObservable()
            .map { result ->
                val items = (result as? RestApiClient.Result.Success)?.value?.response?.collectEvent?.eventItemListItem.orEmpty()
                if (items.isEmpty()) Result.NotAvailable
                else Result.Valid(items.joinToString("\n") { it.description })
            }

}
