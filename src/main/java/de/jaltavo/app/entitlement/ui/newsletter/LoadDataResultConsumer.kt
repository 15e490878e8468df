/*
 * Turns the loaded pair into page state. With at least one legal text and a false flag, it fills
 * the page from the first group only and shows it without the email field. In every other case it
 * closes the page.
 */
package de.jaltavo.app.entitlement.ui.newsletter

import de.jaltavo.core.common.internal.data.network.api.model.types.EntitlementDisplayGroupType
import io.reactivex.functions.Consumer

class LoadDataResultConsumer(private val viewModel: NewsletterPermissionViewModel) : Consumer<Pair<Boolean, List<EntitlementDisplayGroupType>>> {
    override fun accept(pair: Pair<Boolean, List<EntitlementDisplayGroupType>>) {
        val (hasMail, list) = pair
        if (list.isNotEmpty() && !hasMail) {
            viewModel.observable.newsletterPermissionLegalText =
                viewModel.viewHelper.loadPlaceholderWithoutCss(list[0].legalText)
            // updatePermission later sends these two values and clears the cache for them, so they
            // are set here before the button is enabled.
            viewModel.entitlementShortName = list[0].entitlementShortName
            viewModel.entitlementGroup = list[0].entitlementGroup

            viewModel.observable.pageStatus = NewsletterPermissionViewModelObservable.PageStatus.VISIBLE_WITHOUT_EMAIL
            viewModel.observable.showPermissionProgress = false
            viewModel.observable.legalTextVisibility = true
            viewModel.observable.buttonEnabled = true
        } else {
            viewModel.closeEvent.call()
        }
    }
}
