/*
 * Loads the go unlimited partner items and exposes them, along with partner-click results, to the
 * view. onInitialized runs a Single on the io scheduler, and three small Rx callbacks write back
 * into this model: one raises the loading flag on subscribe, one publishes the list and the
 * empty-page flag, and one clears the loading flag when the Single ends. A tile click looks up the
 * partner's context config and emits it as an event.
 */
package de.jaltavo.app.ui.feed.gounlimited

import de.jaltavo.app.interactor.GetPartnerContextConfigByIdInteractor
import de.jaltavo.app.ui.feed.gounlimited.interactor.GetGoUnlimitedPartnerInteractor
import de.jaltavo.app.ui.feed.gounlimited.interactor.GoUnlimitedPartnerCallable
import de.jaltavo.app.ui.feed.gounlimited.model.GoUnlimitedPartnerItem
import de.jaltavo.app.ui.feed.gounlimited.model.GoUnlimitedPartnerTile
import de.jaltavo.app.ui.partnercontext.PartnerContextConfig
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.tracking.TrackerDelegate
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mx.payback.client.android.R

internal class GoUnlimitedPartnerViewModel @Inject constructor(
    val trackerDelegate: TrackerDelegate,
    private val getGoUnlimitedPartnerInteractor: GetGoUnlimitedPartnerInteractor,
    private val getPartnerContextConfigByIdInteractor: GetPartnerContextConfigByIdInteractor
) : BaseViewModel<GoUnlimitedPartnerViewModelObservable>() {

    /**
     * Set once for each partner click, carrying the short name and its looked-up config.
     */
    val partnerContextEvent = SingleLiveEvent<PartnerContext>()
    val partnerItemsEvent = SingleLiveEvent<List<GoUnlimitedPartnerItem>>()

    /**
     * partnerContextConfig is nullable, so receivers must handle a click whose config is absent.
     */
    data class PartnerContext(val partnerShortName: String, val partnerContextConfig: PartnerContextConfig?)

    val titleResId: Int = R.string.adb_go_unlimited_overview

    /**
     * Builds the partner rows from the go unlimited config off the main thread; the loading flag is
     * set while it runs.
     */
    override fun onInitialized() {
        // Operator order matters here. subscribeOn moves the callable to io, while observeOn
        // delivers the list and the doFinally step on the main thread. Errors go to RxJava's
        // default error consumer, so a failed load leaves the list unset and the empty-page flag
        // unchanged, and only clears the loading flag.
        addDisposable(
            Single.fromCallable(GoUnlimitedPartnerCallable(getGoUnlimitedPartnerInteractor))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(GoUnlimitedPartnerLoadingStartConsumer(this))
                .doFinally(GoUnlimitedPartnerLoadingEndAction(this))
                .subscribe(GoUnlimitedPartnerListConsumer(this), Functions.ERROR_CONSUMER)
        )
    }

    fun onGoUnlimitedPartnerClicked(partner: GoUnlimitedPartnerTile) {

        // The lookup runs synchronously on the caller's thread before the event is set.
        val contextConfig = getPartnerContextConfigByIdInteractor.findById(partner.partnerShortName)

        partnerContextEvent.setValue(PartnerContext(partner.partnerShortName,
            contextConfig))
    }
}
