/*
 * Binds the coupon filters offered by CouponFilterService to a grid of FilterPartnerGridItem
 * cells. Each cell shows a partner logo loaded with Glide, its coupon count and the partner name
 * as fallback text. Both lists are read once in the constructor. The possible filters fix the
 * count and order of cells, and the already filtered items decide which cells get the selected
 * look.
 */
package de.jaltavo.app.ui.couponfilter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.jaltavo.app.ui.util.GlideRequest;
import de.jaltavo.app.ui.util.GlideRequests;
import de.jaltavo.core.network.UrlBuilder;
import de.jaltavo.coupon.ui.couponfilter.CouponFilterItem;
import de.jaltavo.coupon.ui.couponfilter.service.CouponFilterService;

import java.util.ArrayList;
import java.util.List;

public class CouponFilterAdapter extends BaseAdapter
{
    public final Context context;
    public final UrlBuilder urlBuilder;
    public final CouponFilterService filterService;

    public final List<CouponFilterItem> possibleFilters;

    /**
     * The selected items are held in a new list, so adding to or removing from it leaves the
     * service's list as it is.
     */
    public final List<CouponFilterItem> selectedFilters;

    public CouponFilterAdapter(final Context context, final CouponFilterService filterService, final UrlBuilder urlBuilder)
    {
        this.context = context;
        this.urlBuilder = urlBuilder;
        this.filterService = filterService;
        // The service's list is used as given, so the count and positions follow it.
        this.possibleFilters = this.filterService.getListOfPossibleFilters();
        this.selectedFilters = new ArrayList<>();
        this.selectedFilters.addAll(this.filterService.getFilteredItems());
    }

    @Override
    public int getCount()
    {
        return possibleFilters.size();
    }

    @Override
    public Object getItem(final int position)
    {
        return possibleFilters.get(position);
    }

    @Override
    public long getItemId(final int position)
    {
        // Ids are positions, so an id stays tied to an item only while possibleFilters keeps its
        // order.
        return position;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent)
    {
        return this.getPartnerView(position, convertView);
    }

    public FilterPartnerGridItem getPartnerView(final int position, final View convertView)
    {
        // A recycled cell is rebound as it is, and a new one is built only when the grid has none
        // to reuse.
        FilterPartnerGridItem view = (FilterPartnerGridItem) convertView;

        if (view == null)
        {
            view = new FilterPartnerGridItem(context, urlBuilder);
        }
        final CouponFilterItem item = possibleFilters.get(position);

        // List.contains compares with equals of CouponFilterItem, not by identity.
        final boolean isSelected = selectedFilters.contains(item);
        final int couponNumber = item.getCouponCount();
        final String partnerName = item.getPartnerDisplayName();
        final String partnerLogo = item.getPartnerLogo();
        view.couponCountText.setText(String.valueOf(couponNumber));
        view.fallbackText.setText(partnerName);
        // The request is bound to the cell's lifecycle, and into() on the same ImageView replaces
        // an earlier request, so an old logo does not land on a rebound cell.
        final GlideRequests requests = (GlideRequests) Glide.with(view);
        final String logoUrl = view.urlBuilder.buildImageUrl(partnerLogo);
        ((GlideRequest) requests.asDrawable().load(logoUrl))
                .listener(new FilterPartnerGridItem$1(view))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(view.partnerLogoView);
        // The partner name doubles as the logo's accessibility text.
        view.partnerLogoView.setContentDescription(partnerName);
        view.updateSelection(isSelected);

        return view;
    }

}
