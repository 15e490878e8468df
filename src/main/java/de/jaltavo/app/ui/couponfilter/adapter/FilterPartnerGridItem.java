/*
 * Grid cell for one partner filter, inflated from item_partner_filter into itself. It holds the
 * views that the adapter and the Glide listener write to: logo, coupon count, fallback text,
 * checkmark, selection container and border. updateSelection is where the cell switches between
 * its unselected and selected look. setSelected is routed through it, so selection calls from
 * outside change the same views.
 */
package de.jaltavo.app.ui.couponfilter.adapter;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.jaltavo.core.network.UrlBuilder;

import mx.payback.client.android.R;

/**
 * Supports binding to partner logo, coupon count and fallback text.
 */
public class FilterPartnerGridItem extends LinearLayout
{

    public ImageView checkmarkView;

    public ImageView partnerLogoView;

    public TextView couponCountText;

    public RelativeLayout selectionContainer;

    public RelativeLayout borderLayout;

    public TextView fallbackText;

    /**
     * Kept on the cell so that the adapter can build the logo URL from it when binding.
     */
    public UrlBuilder urlBuilder;

    public FilterPartnerGridItem(final Context context, final UrlBuilder urlBuilder)
    {
        super(context);
        this.urlBuilder = urlBuilder;
        // With this as the root and attached, the inflated views become descendants of the cell.
        LayoutInflater.from(context).inflate(R.layout.item_partner_filter, this);
        // While the cell has no parent yet, getRootView() returns the cell itself, so these
        // lookups search the inflated layout.
        couponCountText = getRootView().findViewById(R.id.txtNumberOfCoupons);
        fallbackText = getRootView().findViewById(R.id.fallbackText);
        checkmarkView = getRootView().findViewById(R.id.imgCheckmark);
        partnerLogoView = getRootView().findViewById(R.id.imgPartnerLogo);
        selectionContainer = getRootView().findViewById(R.id.selectionContainer);
        borderLayout = getRootView().findViewById(R.id.borderLayout);
    }

    public final void updateSelection(final boolean isSelected)
    {

        // Unselected: the count uses the primary color over the background color, the checkmark is
        // gone and the plain border is used.
        if (!isSelected)
        {
            couponCountText.setTextColor(MediaSessionCompat.resolveColorAttr(getContext(), R.attr.colorPrimary));
            checkmarkView.setVisibility(GONE);
            selectionContainer.setBackgroundColor(MediaSessionCompat.resolveColorAttr(getContext(), android.R.attr.colorBackground));
            borderLayout.setBackground(getContext().getDrawable(R.drawable.item_border));
        }
        else
        {
            // Selected: the colors swap, so the count takes the on-primary color over a
            // primary-colored container, with the checkmark and the selected border shown.
            couponCountText.setTextColor(MediaSessionCompat.resolveColorAttr(getContext(), R.attr.colorOnPrimary));
            checkmarkView.setVisibility(VISIBLE);
            selectionContainer.setBackgroundColor(MediaSessionCompat.resolveColorAttr(getContext(), R.attr.colorPrimary));
            borderLayout.setBackground(getContext().getDrawable(R.drawable.item_border_selected));
        }
    }

    @Override
    public void setSelected(final boolean isSelected)
    {
        // super.setSelected is not called here, so only the views set in updateSelection change.
        updateSelection(isSelected);
    }
}
