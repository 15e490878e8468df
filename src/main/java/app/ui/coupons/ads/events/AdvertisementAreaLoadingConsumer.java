/*
 * Takes a Disposable, as a subscription callback does, and switches the ad area into its loading
 * state. The observable is marked as loading, the ad view is made visible and the placeholder
 * invisible.
 */
package app.ui.coupons.ads.events;

import android.view.View;

import de.jaltavo.app.ui.coupons.ads.AdvertisementAreaViewModel;
import de.jaltavo.app.ui.coupons.ads.AdvertisementAreaViewModelObservable;
import de.jaltavo.core.android.BaseViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class AdvertisementAreaLoadingConsumer implements Consumer<Disposable> {
	public final AdvertisementAreaViewModel viewModel;


	public AdvertisementAreaLoadingConsumer(AdvertisementAreaViewModel viewModel) {
		this.viewModel = viewModel;
	}


	@Override
	public final void accept(Disposable disposable) {
		BaseViewModel vm = this.viewModel;
		((AdvertisementAreaViewModelObservable) vm.getObservable()).setLoading(true);

		AdvertisementAreaViewModelObservable adObservable = (AdvertisementAreaViewModelObservable) vm.getObservable();
		adObservable.adVisibility = View.VISIBLE;
		// Each visibility field is followed by its own notice, so the binding refreshes just that
		// property.
		adObservable.notifyPropertyChanged(72);

		AdvertisementAreaViewModelObservable placeholderObservable = (AdvertisementAreaViewModelObservable) vm.getObservable();
		// INVISIBLE, unlike GONE, keeps the placeholder's space in the layout, so the area does
		// not collapse while loading.
		placeholderObservable.placeholderVisibility = View.INVISIBLE;
		placeholderObservable.notifyPropertyChanged(49);
	}


}
