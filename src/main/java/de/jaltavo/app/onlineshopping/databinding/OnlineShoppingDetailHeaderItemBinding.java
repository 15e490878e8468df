/*
 * Declares the detail header item's binding: it exposes four text views and an icon image, holds a
 * bindable HeaderViewHolder.Entity, and creates instances through inflate.
 */
package de.jaltavo.app.onlineshopping.databinding;

import mx.payback.client.android.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.onlineshopping.ui.detail.viewholder.HeaderViewHolder;

public abstract class OnlineShoppingDetailHeaderItemBinding extends ViewDataBinding {
    public static final int ZERO;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final ImageView iconImage;
    /**
     * Bindable entity that backs the abstract setEntity.
     */
    @Bindable
    public HeaderViewHolder.Entity entity;

    static {
        ZERO = 0;
    }

    /**
     * Keeps the four text views and the icon as final fields; the Space view passed in is not
     * stored.
     */
    public OnlineShoppingDetailHeaderItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView titleText, TextView subtitleText, TextView priceText,
            TextView detailText, ImageView iconImage, Space space) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.detailText = detailText;
        this.iconImage = iconImage;
    }

    public abstract void setEntity(@Nullable HeaderViewHolder.Entity entity);

    @NonNull
    public static OnlineShoppingDetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (OnlineShoppingDetailHeaderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.online_shopping_detail_header_item, parent, attachToParent, null);
    }
}
