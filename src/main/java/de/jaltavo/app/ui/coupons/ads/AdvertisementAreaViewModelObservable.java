/*
 * Data-binding state of an advertisement area, written by its view model and its ad view listener.
 * It holds the loading flag, the visibility of the placeholder and the ad, the ad's texts, URLs
 * and campaign, the coupons and the listener given to the ad view.
 */
package de.jaltavo.app.ui.coupons.ads;

import androidx.databinding.BaseObservable;

import com.velrolia.android.sdk.AdViewListener;

import de.jaltavo.core.api.data.AdvertisementInformationType;
import de.jaltavo.coupon.data.coupon.Coupon;

import java.util.List;

import javax.inject.Inject;

public class AdvertisementAreaViewModelObservable extends BaseObservable
{

    /**
     * Starts true, so a fresh area counts as loading until setLoading(false) is called.
     */
    public boolean loading = true;

    /**
     * Defaults to 0, which is the value of View.VISIBLE.
     */
    public int placeholderVisibility;
    public int adVisibility;
    public String headline;
    public String adText;
    public String imageUrl;
    public String clickUrl;
    public String campaignId;

    public List<AdvertisementInformationType> informationTypes;

    public List<Coupon> coupons;

    public AdViewListener adViewListener;

    @Inject
    public AdvertisementAreaViewModelObservable()
    {
    }

    public void setLoading(final boolean loading)
    {
        // An unchanged value returns early, so bound views get no needless change notice.
        if (this.loading == loading)
        {
            return;
        }
        this.loading = loading;
        notifyPropertyChanged(64);
    }

}
