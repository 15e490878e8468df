/*
 * Loads the entries of one online-shopping category and feeds the page. onInitialized fetches the
 * list through the interactor, publishes it in categoryItems, and fills the observable's header
 * image, title and label from it. Shop taps go out as a digitalShopEvent.
 */
package de.jaltavo.app.onlineshopping.ui.category

import android.support.v4.media.session.MediaSessionCompat

import androidx.lifecycle.MutableLiveData

import de.jaltavo.app.onlineshopping.data.model.OnlineShoppingCategoryItem
import de.jaltavo.app.onlineshopping.interactor.GetCategoryItemsInteractor
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.api.data.DigitalShopListItem
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.network.UrlBuilder
import de.jaltavo.core.tracking.TrackerDelegate

import javax.inject.Inject

import mx.payback.client.android.R

/**
 * OnlineShoppingCategoryViewModel_Factory assigns observable after construction, and
 * onInitialized's result callback writes into it.
 */
class OnlineShoppingCategoryViewModel @Inject constructor(
    val trackerDelegate: TrackerDelegate,
    private val urlBuilder: UrlBuilder,
    private val getCategoryItemsInteractor: GetCategoryItemsInteractor,
    private val restApiErrorHandler: RestApiErrorHandler,
    private val resourceHelper: ResourceHelper
) : BaseViewModel<OnlineShoppingCategoryViewModelObservable>() {

    val digitalShopEvent = SingleLiveEvent<DigitalShopListItem>()
    val categoryItems = MutableLiveData<List<OnlineShoppingCategoryItem>>()
    val reloadEvent = SingleLiveEvent<Unit?>()
    val closeEvent = SingleLiveEvent<Unit?>()
    val titleResId = R.string.online_shopping_adb_category

    fun onInitialized(categoryShortName: String) {
        // The trailing 4 marks the null argument as left at its default
        addDisposable(
            MediaSessionCompat.subscribeResult(
                getCategoryItemsInteractor(categoryShortName).observeOnMain(),
                restApiErrorHandler,
                titleResId,
                null,
                { result: List<OnlineShoppingCategoryItem> ->
                    categoryItems.setValue(result)
                    // Only the first AllShopsCategoryTitle entry counts; any later ones are
                    // ignored.
                    val category = result.firstOrNull { it is OnlineShoppingCategoryItem.AllShopsCategoryTitle }
                    // The header image URL depends only on the short name, not on the loaded
                    // items.
                    observable.topShopHeaderImage = urlBuilder.categoryImageHeaderUrl(categoryShortName)
                    // The cast requires the list to contain an AllShopsCategoryTitle entry. Its
                    // display name decides both header texts below.
                    val type = (category as OnlineShoppingCategoryItem.AllShopsCategoryTitle).categoryDisplayName
                    with(observable) {
                        // An empty name picks both fallback strings. A name such as "Fashion"
                        // gives the regular header_1 string as the title and "Fashion" itself as
                        // the label.
                        topShopsTitle = if (type.isEmpty()) {
                            resourceHelper.getString(R.string.onlineshopping_category_page_header_1_fallback)
                        } else {
                            resourceHelper.getString(R.string.onlineshopping_category_page_header_1)
                        }
                        labelName = if (type.isEmpty()) {
                            resourceHelper.getString(R.string.onlineshopping_category_page_header_2_fallback)
                        } else {
                            type
                        }
                    }
                },
                4
            )
        )
    }

    /** Opens the detail page of the tapped shop. */
    fun onDigitalShopClicked(digitalShop: DigitalShopListItem) {
        digitalShopEvent.setValue(digitalShop)
    }
}
