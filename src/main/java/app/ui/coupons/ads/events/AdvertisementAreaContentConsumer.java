/*
 * Fills the ad area's observable from one loaded result. The incoming Triple supplies the
 * information types, the coupons and a click URL, and the content supplies the headline. The
 * resource string for the content's page id is split on ':' into a campaign id and an image URL.
 * All fields are assigned before the first change notice, so no notice goes out while some fields
 * still hold older values.
 */
package app.ui.coupons.ads.events;

import de.jaltavo.app.coupon.AdvertisementContent;
import de.jaltavo.app.ui.coupons.ads.AdvertisementAreaAdViewListener;
import de.jaltavo.app.ui.coupons.ads.AdvertisementAreaViewModel;
import de.jaltavo.app.ui.coupons.ads.AdvertisementAreaViewModelObservable;

import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.Triple;

public final class AdvertisementAreaContentConsumer implements Consumer {
	public final AdvertisementAreaViewModel viewModel;
	public final AdvertisementContent content;
	public final String source;


	public AdvertisementAreaContentConsumer(
		AdvertisementAreaViewModel viewModel,
		AdvertisementContent content,
		String source
	) {
		this.viewModel = viewModel;
		this.content = content;
		this.source = source;
	}


	@Override
	public final void accept(Object o) {
		AdvertisementAreaViewModel vm = this.viewModel;
		AdvertisementContent content = this.content;
		String source = this.source;
		Triple triple = (Triple) o;
		AdvertisementAreaViewModelObservable obs = vm.getObservable();
		List coupons = (List) triple.getSecond();
		List informationTypes = (List) triple.getFirst();
		String clickUrl = (String) triple.getThird();
		// The resource string must contain a colon. "c1:pic.png" gives campaign id c1 and image
		// URL pic.png, while a string without a colon makes index 1 throw
		// ArrayIndexOutOfBoundsException.
		String campaignId = vm.resourceHelper.getString(content.getPageId()).split(":")[0];
		String imageUrl = vm.resourceHelper.getString(content.getPageId()).split(":")[1];
		String headlineText = content.getContentId();
		AdvertisementAreaAdViewListener listener = new AdvertisementAreaAdViewListener(vm);
		obs.coupons = coupons;
		obs.informationTypes = informationTypes;
		obs.clickUrl = clickUrl;
		obs.campaignId = campaignId;
		obs.imageUrl = imageUrl;
		// The ad text is the source string passed at construction, not a value from the Triple.
		obs.adText = source;
		obs.headline = headlineText;
		obs.adViewListener = listener;
		// notify the data binding of every changed property
		obs.notifyPropertyChanged(56);
		obs.notifyPropertyChanged(10);
		obs.notifyPropertyChanged(52);
		obs.notifyPropertyChanged(6);
		obs.notifyPropertyChanged(11);
		obs.notifyPropertyChanged(13);
		obs.notifyPropertyChanged(12);
		obs.notifyPropertyChanged(9);
	}


}
