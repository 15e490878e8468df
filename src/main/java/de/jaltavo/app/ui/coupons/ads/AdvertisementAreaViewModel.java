/*
 * View model for an advertisement area. Each load call checks whether ads are enabled and then
 * fetches advertisements, coupons and a percentile from AditionWrapper together. The three results
 * go to AdvertisementAreaContentConsumer along with the content. The loading flag lives in the
 * observable from BaseViewModel. Errors end it through AdvertisementAreaViewModel$2, followed by
 * the injected ErrorCommand, and a disabled result ends it through the completion action.
 */
package de.jaltavo.app.ui.coupons.ads;

import androidx.annotation.StringRes;

import app.ui.coupons.ads.events.AdvertisementAreaContentConsumer;
import app.ui.coupons.ads.events.AdvertisementAreaLoadingConsumer;
import de.jaltavo.app.ad.interactor.IsAdEnabledInteractor;
import de.jaltavo.app.adition.AditionWrapper;
import de.jaltavo.app.coupon.AdvertisementContent;
import de.jaltavo.core.android.BaseViewModel;
import de.jaltavo.core.common.internal.util.ResourceHelper;
import de.jaltavo.core.reactive.commands.ErrorCommand;
import de.jaltavo.core.user.UserManager;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.Triple;

public class AdvertisementAreaViewModel extends BaseViewModel<AdvertisementAreaViewModelObservable>
{

    public final UserManager userManager;
    public final Provider<ErrorCommand> errorCommandProvider;
    public final AditionWrapper aditionWrapper;
    public final ResourceHelper resourceHelper;
    public final IsAdEnabledInteractor isAdEnabledInteractor;

    /**
     * Set by the ad view listener from the adCampaignID event and read back when the ad is
     * clicked.
     */
    public String campaignId;

    @StringRes
    public Integer errorMessageRes;

    @Inject
    public AdvertisementAreaViewModel(final UserManager userManager, final Provider<ErrorCommand> errorCommandProvider, final AditionWrapper aditionWrapper, final ResourceHelper resourceHelper, final IsAdEnabledInteractor isAdEnabledInteractor)
    {
        this.userManager = userManager;
        this.errorCommandProvider = errorCommandProvider;
        this.aditionWrapper = aditionWrapper;
        this.resourceHelper = resourceHelper;
        this.isAdEnabledInteractor = isAdEnabledInteractor;
    }

    /**
     * Loads the ad of the given content while ads are enabled: the ad view is built from the
     * advertisements, the coupons and the percentile. With ads disabled the area ends loading.
     */
    public void load(final AdvertisementContent content)
    {
        // A loading error is tracked on the content's page.
        errorMessageRes = content.getPageId();
        // filter turns a false flag into an empty Maybe, which skips the zip and goes straight to
        // the completion action. firstOrError takes only the first coupon emission and fails if
        // the stream completes empty. zip waits for all three sources and emits them as one
        // Triple.
        addDisposable(applySchedulers(isAdEnabledInteractor.invoke()
                .filter(isEnabled -> isEnabled)
                .flatMapSingleElement(isEnabled -> Single.zip(aditionWrapper.getAdvertisements(),
                        aditionWrapper.getCoupons().firstOrError(), aditionWrapper.getPercentile(), Triple::new)))
                .doOnSubscribe(new AdvertisementAreaLoadingConsumer(this))
                .subscribe(new AdvertisementAreaContentConsumer(this, content, null),
                        new AdvertisementAreaViewModel$2(this).setNext(errorCommandProvider.get()),
                        () -> getObservable().setLoading(false)));
    }

}
