/*
 * Chains two requests. The balance result decides which reward drawer is requested, and a failed
 * balance skips the drawer request and passes the failure straight through. The final result goes
 * to restApiErrorHandler under the account balance title. On success, the drawer's texts are
 * written into the observable and its banners and categories are pushed into two events that the
 * screen observes.
 */
package de.jaltavo.app.reward.ui.drawer

import de.jaltavo.app.reward.interactor.GetRewardInteractor
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.api.data.CategorySliderItem
import de.jaltavo.core.api.data.HeroCarousselItem
import de.jaltavo.core.api.data.RewardsDrawer
import de.jaltavo.core.interactor.GetAccountBalanceInteractor
import de.jaltavo.core.tracking.TrackerDelegate
import io.reactivex.Maybe
import mx.payback.client.android.R

/**
 * Loads the member's balance, then the reward drawer configured for its available and expiring
 * points, and hands the drawer's texts, banners and categories to the screen.
 */
class RewardDrawerViewModel(
    private val getAccountBalanceInteractor: GetAccountBalanceInteractor,
    private val getRewardInteractor: GetRewardInteractor,
    val trackerDelegate: TrackerDelegate,
    private val restApiErrorHandler: RestApiErrorHandler
) : BaseViewModel<RewardDrawerViewModelObservable>() {

    /** A URL to open: a banner, a category or the action button was tapped. */
    val stringEvent = SingleLiveEvent<String>()

    /**
     * Nothing in this class sets this event.
     */
    val refreshEvent = SingleLiveEvent<Unit>()

    val heroCarousselItems = SingleLiveEvent<List<HeroCarousselItem>>()

    val categorySliderItems = SingleLiveEvent<List<CategorySliderItem>>()

    /**
     * This title is passed to handleErrors together with the result, whether it is a failure from
     * either request or a success.
     */
    val accountBalanceTitleRes = R.string.reward_adb_drawer_accountbalance

    /**
     * Runs once the view model is initialized. It needs observable to be attached already, because
     * the balance branch writes to it before the drawer is requested.
     */
    override fun onInitialized() {
        addDisposable(
            applySchedulers(getAccountBalanceInteractor().flatMapMaybe { result ->
                when (result) {
                    is RestApiClient.Result.Success -> {
                        // Only the first balance detail is read. An empty list makes this throw
                        // inside flatMapMaybe, and the drawer is never requested.
                        val detail = result.value.response.accountBalanceDetails[0]
                        observable.availablePointsAmount = detail.availablePointsAmount
                        // A missing expiry announcement counts as zero points to expire.
                        observable.pointsToExpireAmount = detail.expiryAnnouncement?.pointsToExpireAmount ?: 0.0
                        // Both amounts are truncated toward zero. For example, 1250.9 available
                        // and 99.5 expiring points request the drawer for 1250 and 99.
                        getRewardInteractor(detail.availablePointsAmount.toInt(), observable.pointsToExpireAmount.toInt())
                    }
                    is RestApiClient.Result.Failure -> Maybe.just(result)
                }
            }).subscribe { result ->
                restApiErrorHandler.handleErrors(result, accountBalanceTitleRes) { drawer: RewardsDrawer? ->
                    drawer?.content?.let { content ->
                        observable.rewardHeaderHeadline = content.header.headline
                        // A null drawer or null content leaves every text and list unchanged.
                        observable.rewardHeaderSubline = content.header.subline
                        observable.rewardCategoryHeader = content.categorySlider.headline
                        observable.rewardActionButton = content.actionButton.label
                        observable.rewardActionButtonTargetUrl = content.actionButton.targetUrl
                        // The events are fired after the texts are set, so by then the headlines
                        // and button are already in the observable. Each list is replaced as a
                        // whole.
                        heroCarousselItems.setValue(content.heroCaroussel)
                        categorySliderItems.setValue(content.categorySlider.items)
                    }
                }
            }
        )
    }

}
