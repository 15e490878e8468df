/*
 * Glide request listener for one partner cell that switches between its logo and its fallback name
 * text. A loaded logo hides the text, and a failed load hides the logo and shows the text.
 */
package de.jaltavo.app.ui.couponfilter.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class FilterPartnerGridItem$1 implements RequestListener<Drawable>
{
    public final FilterPartnerGridItem item;

    public FilterPartnerGridItem$1(final FilterPartnerGridItem item)
    {
        this.item = item;
    }

    /**
     * Returns false so that Glide still puts the drawable into the ImageView; this listener only
     * toggles visibility.
     */
    public boolean showLogo()
    {
        item.fallbackText.setVisibility(View.GONE);
        item.partnerLogoView.setVisibility(View.VISIBLE);
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable final GlideException e, final Object model, final Target<Drawable> target, final boolean isFirstResource)
    {
        item.fallbackText.setVisibility(View.VISIBLE);
        item.partnerLogoView.setVisibility(View.GONE);
        // Returning false lets Glide go on with its own failure handling after the fallback text
        // is shown.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, final Object model, final Target<Drawable> target, final DataSource dataSource, final boolean isFirstResource)
    {
        return showLogo();
    }
}
