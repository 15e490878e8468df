/*
 * Each suggestion row gets one instance, holding the row view, its history entry, its position in
 * the list and the search query that produced it. When a finger lifts on the row, the listener
 * sends an action-tracking event with the partner short name, position and query as metadata. It
 * then starts the detail screen for that partner. Other touch actions do nothing.
 */
package app.onlineshopping.search.history;

import android.view.MotionEvent;
import android.view.View;

import de.jaltavo.app.onlineshopping.data.model.JtsHistoryEntry;
import de.jaltavo.app.onlineshopping.ui.detail.OnlineShoppingDetailActivity;
import de.jaltavo.app.onlineshopping.ui.search.legacy.SuggestionItemView;
import de.jaltavo.core.tracking.TrackerDelegate;
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder;

import mx.payback.client.android.R;

/**
 * Tracks the selection of a suggestion and opens the partner's detail page.
 */
public final class SuggestionTouchListener implements View.OnTouchListener {
	/**
	 * Supplies the tracker delegate for the tracking request.
	 */
	public final SuggestionItemView suggestionView;
	public final JtsHistoryEntry entry;
	public final int position;
	public final String query;

	public SuggestionTouchListener(SuggestionItemView suggestionView, JtsHistoryEntry entry, int position, String query) {
		this.suggestionView = suggestionView;
		this.entry = entry;
		this.position = position;
		this.query = query;
	}

	@Override public boolean onTouch(View view, MotionEvent event) {
		SuggestionItemView suggestionView = this.suggestionView;
		JtsHistoryEntry entry = this.entry;
		int position = this.position;
		String query = this.query;

		// Only ACTION_UP acts, so one tap sends one tracking event and starts one activity, rather
		// than one for each down, move and up event.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			TrackerDelegate trackerDelegate = suggestionView.trackerDelegate;
			ActionTrackingRequestBuilder builder = new ActionTrackingRequestBuilder(R.string.online_shopping_adb_jump_to_detail_page,
					trackerDelegate);
			builder.setPageNameId(R.string.online_shopping_adb_search);
			// Metadata is passed as key, value pairs, and the position goes as its decimal string,
			// e.g. 3 becomes "3".
			builder.addMetaData("product.shoppingpartner", entry.getPartnerShortName(), "product.searchresults", String.valueOf(position), "product.searchterm", query);
			builder.send();
			view.getContext().startActivity(OnlineShoppingDetailActivity.Companion.createIntent(view.getContext(), entry.getPartnerShortName()));
		}
		// Returning false leaves the event unconsumed, so the view's own handling, such as pressed
		// state or click listeners, still runs.
		return false;
	}
}
