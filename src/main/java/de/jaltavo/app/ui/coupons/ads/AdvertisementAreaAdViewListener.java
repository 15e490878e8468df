/*
 * Receives callbacks from the ad SDK's view for one advertisement area and passes them into its
 * AdvertisementAreaViewModel. A fired adCampaignID property stores the campaign id on the view
 * model. A later click posts that id on the default EventBus as an AdAreaEvent. An SDK error ends
 * loading and tracks the error, and a loaded ad sets the two visibility fields of the observable,
 * notifying each change.
 */
package de.jaltavo.app.ui.coupons.ads;

import android.view.View;

import com.velrolia.android.sdk.AdViewListener;
import com.velrolia.android.sdk.AditionErrorCode;

import de.greenrobot.event.EventBus;
import de.jaltavo.app.adition.AdLoadingError;
import de.jaltavo.app.data.ad.AdAreaEvent;

public class AdvertisementAreaAdViewListener implements AdViewListener
{
    public final AdvertisementAreaViewModel viewModel;

    public AdvertisementAreaAdViewListener(AdvertisementAreaViewModel viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public void onAdLoaded()
    {
        final AdvertisementAreaViewModelObservable state = viewModel.getObservable();
        state.placeholderVisibility = View.VISIBLE;
        state.notifyPropertyChanged(49);
        final AdvertisementAreaViewModelObservable adState = viewModel.getObservable();
        adState.adVisibility = View.INVISIBLE;
        adState.notifyPropertyChanged(72);
    }

    @Override
    public void onAdClicked()
    {
        // campaignId holds whatever the last adCampaignID event set, and stays null if none fired
        // before the click.
        AdAreaEvent adAreaEvent = new AdAreaEvent(2, "adCampaignID", viewModel.campaignId);
        EventBus.getDefault().post(adAreaEvent);
    }

    @Override
    public void onAdSDKError(final AditionErrorCode errorCode, final String message)
    {
        viewModel.getObservable().setLoading(false);
        // The error code's enum name is mapped to an AdLoadingError and tracked together with
        // errorMessageRes, which load() sets.
        viewModel.aditionWrapper.trackLoadingError(AdLoadingError.fromValue(errorCode.name()), viewModel.errorMessageRes);
    }

    @Override
    public void onAdSDKEvent(final String key, final String message)
    {

    }

    @Override
    public void onAdFiredEvent(final String property, final String value)
    {
        // Only adCampaignID changes state; the other listed properties are matched and ignored.
        switch (property)
        {
            case "adCampaignID":
                viewModel.campaignId = value;
                break;
            case "adClickurl":

                break;
            case "adHeadline":

                break;
            default:
                //NO OP
        }
    }

    @Override
    public void beforeAdSDKEvent(final String message)
    {
    }

}
