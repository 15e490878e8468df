/*
 * Turns the result of a digital-shops request into the search view model's history list. On
 * success each shop item becomes a JtsHistoryEntry built from the partner's short name, display
 * name and keyword list. The new list replaces viewModel.history, and a query typed while loading
 * is filtered against it at once and then cleared. Any other result is only logged, and the
 * earlier history stays in place.
 */
package app.onlineshopping.search.history;

import android.text.TextUtils;

import de.jaltavo.app.onlineshopping.data.model.JtsHistoryEntry;
import de.jaltavo.app.onlineshopping.ui.search.legacy.OnlineShoppingSearchLegacyViewModel;
import de.jaltavo.core.api.RestApiClient;
import de.jaltavo.core.api.data.DigitalShopListItem;
import de.jaltavo.core.api.data.GetDigitalShops;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public final class DigitalShopsLoadConsumer implements Consumer<RestApiClient.Result<GetDigitalShops.Result>> {
	public final OnlineShoppingSearchLegacyViewModel viewModel;

	public DigitalShopsLoadConsumer(OnlineShoppingSearchLegacyViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override public void accept(RestApiClient.Result<GetDigitalShops.Result> apiResult) {
		if (apiResult instanceof RestApiClient.Result.Success) {
			// The raw Success type returns an untyped value, so the cast is needed; the instanceof
			// check above is what makes it hold.
			GetDigitalShops.Result result = (GetDigitalShops.Result) ((RestApiClient.Result.Success) apiResult).getValue();
			GetDigitalShops.Response response = result.getResponse();
			ArrayList<JtsHistoryEntry> history = new ArrayList<>();
			for (DigitalShopListItem shopParcelable : response.getDigitalShopListItem()) {
				List<String> keywordList = shopParcelable.getKeywordsAsList();
				// A null keyword list is replaced with an empty one, so each entry built here
				// carries a non-null list.
				history.add(new JtsHistoryEntry(
						shopParcelable.getPartner().getPartnerShortName(),
						shopParcelable.getPartner().getPartnerDisplayName(),
						keywordList == null ? new ArrayList<String>() : keywordList));
			}

			// Assigned before the pending-query step, so the filter below runs against the freshly
			// built list.
			viewModel.history = history;

			// a query entered before the history was loaded is applied now
			if (!TextUtils.isEmpty(viewModel.pendingQuery)) {
				viewModel.filterHistory(viewModel.pendingQuery, viewModel.history);
				// Cleared after use, so the same query is not filtered again on a later load.
				viewModel.pendingQuery = null;
			}

		} else {
			// A non-Success result is logged through its string form, and viewModel.history keeps
			// its previous value.
			Timber.e("Error: %s", apiResult);
		}
	}
}
