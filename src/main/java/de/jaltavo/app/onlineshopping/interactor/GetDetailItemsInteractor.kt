/*
 * Maps one partner's details response into the ordered rows of a shop detail screen, building a
 * fresh list for each emission; two helper interactors supply the jump button type and an optional
 * warning text.
 */
package de.jaltavo.app.onlineshopping.interactor

import de.jaltavo.app.onlineshopping.data.model.OnlineShoppingDetailItem
import de.jaltavo.app.onlineshopping.data.repository.DigitalShopRepository
import de.jaltavo.core.api.data.DigitalShopListItem
import io.reactivex.Observable

class GetDetailItemsInteractor(
    private val digitalShopRepository: DigitalShopRepository,
    private val partnerAppWarningTextInteractor: GetPartnerAppWarningTextInteractor,
    private val jtsButtonTypeInteractor: GetJtsButtonTypeInteractor
) {

    operator fun invoke(partnerShortName: String): Observable<List<OnlineShoppingDetailItem>> =
        digitalShopRepository.getDigitalShopDetails(partnerShortName).map {
            // Row order is fixed: header, jump-to-shop, then warning, special offers and
            // conditions, with each of the last three added only when it has content.
            mutableListOf<OnlineShoppingDetailItem>().apply {
                val digitalShop = it.response.digitalShop
                add(OnlineShoppingDetailItem.Header(digitalShop))
                val buttonType = jtsButtonTypeInteractor(digitalShop)
                add(OnlineShoppingDetailItem.JumpToShop(digitalShop, buttonType, false))
                val warningText = partnerAppWarningTextInteractor(digitalShop)
                if (warningText != null) {
                    add(OnlineShoppingDetailItem.Warning(warningText))
                }
                // A null or empty voucher list adds neither the offers title nor any offer row, so
                // the title never stands alone; for example, three vouchers give one title plus
                // three offer rows.
                if (!digitalShop.voucherListItem.isNullOrEmpty()) {
                    add(OnlineShoppingDetailItem.SpecialOffersTitle(digitalShop))
                    digitalShop.voucherListItem?.forEach { voucher ->
                        add(OnlineShoppingDetailItem.SpecialOffer(voucher))
                    }
                }
                val conditions = digitalShop.conditions
                if (!conditions.isNullOrEmpty()) {
                    add(OnlineShoppingDetailItem.Conditions(conditions))
                }
            }
        }
}
