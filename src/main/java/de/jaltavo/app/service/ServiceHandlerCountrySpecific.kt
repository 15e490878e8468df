/*
 * Gathers the app's service objects, from core and app-wide ones to feed, coupon, reward,
 * shopping, store locator, debug and trusted device services, into one list of PaybackService that
 * fulfils the ServiceHandler contract. Every dependency arrives through constructor injection. The
 * class adds nothing beyond fixing the contents and order of that list.
 */
package de.jaltavo.app.service

import de.jaltavo.app.AppService
import de.jaltavo.app.account.AccountService
import de.jaltavo.app.accountbalance.AccountBalanceService
import de.jaltavo.app.cardselection.CardSelectionService
import de.jaltavo.app.coupon.CouponService
import de.jaltavo.app.debug.DebugService
import de.jaltavo.app.inappbrowser.InAppBrowserService
import de.jaltavo.app.onlineshopping.OnlineShoppingService
import de.jaltavo.app.reward.RewardService
import de.jaltavo.app.shoppinglist.ShoppingListService
import de.jaltavo.app.storelocator.StoreLocatorService
import de.jaltavo.app.trusteddevices.TrustedDevicesService
import de.jaltavo.core.CoreService
import de.jaltavo.core.service.PaybackService
import de.jaltavo.coupon.CouponLegacyService
import de.jaltavo.service.ServiceService
import javax.inject.Inject

/**
 * The constructor parameters are not kept as properties; each is used once to fill the services
 * list, and the Inject annotation lets the injection framework supply all seventeen.
 */
class ServiceHandlerCountrySpecific @Inject constructor(
    coreService: CoreService,
    appService: AppService,
    serviceService: ServiceService,
    feedService: FeedService,
    couponService: CouponService,
    couponLegacyService: CouponLegacyService,
    inAppBrowserService: InAppBrowserService,
    accountBalanceService: AccountBalanceService,
    accountService: AccountService,
    rewardService: RewardService,
    rewardShopService: RewardShopService,
    onlineShoppingService: OnlineShoppingService,
    shoppingListService: ShoppingListService,
    storeLocatorService: StoreLocatorService,
    debugService:  DebugService,
    cardSelectionService: CardSelectionService,
    trustedDevicesService: TrustedDevicesService,
) : ServiceHandler {

    /**
     * The list keeps constructor order except that feedService comes before serviceService, so any
     * code iterating services meets them in this sequence.
     */
    override val services: List<PaybackService> = listOf(
        coreService,
        appService,
        feedService,
        serviceService,
        couponService,
        couponLegacyService,
        inAppBrowserService,
        accountBalanceService,
        accountService,
        rewardService,
        rewardShopService,
        onlineShoppingService,
        shoppingListService,
        storeLocatorService,
        debugService,
        cardSelectionService,
        trustedDevicesService,
    )
}
