/*
 * Publishes a history list to the view model's bindable observable. Each entry is rebuilt as a new
 * JtsHistoryEntry with the same short name, display name and keywords, so the observable gets a
 * new list of new entry objects rather than the caller's. The list is then set and four property
 * changes are raised so bound views read it again.
 */
package app.onlineshopping.search.history;

import de.jaltavo.app.onlineshopping.data.model.JtsHistoryEntry;
import de.jaltavo.app.onlineshopping.ui.search.legacy.OnlineShoppingSearchLegacyViewModel;
import de.jaltavo.app.onlineshopping.ui.search.legacy.OnlineShoppingSearchLegacyViewModelObservable;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class HistoryListConsumer implements Consumer<List<JtsHistoryEntry>> {
	public final OnlineShoppingSearchLegacyViewModel viewModel;

	public HistoryListConsumer(OnlineShoppingSearchLegacyViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override public void accept(List<JtsHistoryEntry> history) {
		ArrayList<JtsHistoryEntry> copyHistory = new ArrayList<>();

		for (JtsHistoryEntry entry : history) {
			copyHistory.add(new JtsHistoryEntry(entry.getPartnerShortName(), entry.getPartnerDisplayName(), entry.getKeywords()));
		}

		// The cast assumes getObservable returns the legacy observable type; any other type throws
		// ClassCastException here.
		OnlineShoppingSearchLegacyViewModelObservable observable = (OnlineShoppingSearchLegacyViewModelObservable) viewModel.getObservable();
		// Set before the notifications, so listeners that read the property see the new list.
		observable.history = copyHistory;

		// data binding property ids
		observable.notifyPropertyChanged(98);
		observable.notifyPropertyChanged(77);
		observable.notifyPropertyChanged(117);
		observable.notifyPropertyChanged(119);
	}
}
