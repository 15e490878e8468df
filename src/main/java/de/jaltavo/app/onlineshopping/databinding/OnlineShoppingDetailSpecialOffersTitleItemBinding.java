/*
 * Declares the special-offers title item's binding: it exposes a single title text view and holds
 * a bindable SpecialOffersTitleViewHolder.Entity.
 */
package de.jaltavo.app.onlineshopping.databinding;

import mx.payback.client.android.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.onlineshopping.ui.detail.viewholder.SpecialOffersTitleViewHolder;

public abstract class OnlineShoppingDetailSpecialOffersTitleItemBinding
        extends ViewDataBinding {
    public static final int ZERO;
    /**
     * Bindable entity that backs the abstract setEntity.
     */
    @Bindable
    public SpecialOffersTitleViewHolder.Entity entity;
    @NonNull
    public final TextView titleText;

    static {
        ZERO = 0;
    }

    /**
     * Stores the title text view passed in.
     */
    public OnlineShoppingDetailSpecialOffersTitleItemBinding(Object _bindingComponent,
            View _root, int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setEntity(@Nullable SpecialOffersTitleViewHolder.Entity entity);

    @NonNull
    public static OnlineShoppingDetailSpecialOffersTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (OnlineShoppingDetailSpecialOffersTitleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.online_shopping_detail_special_offers_title_item, parent, attachToParent, null);
    }
}
