/*
 * Declares the special-offer item's binding: it exposes the conditions and description text views
 * and holds a bindable SpecialOfferViewHolder.Entity.
 */
package de.jaltavo.app.onlineshopping.databinding;

import mx.payback.client.android.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.onlineshopping.ui.detail.viewholder.SpecialOfferViewHolder;

public abstract class OnlineShoppingDetailSpecialOfferItemBinding
        extends ViewDataBinding {
    public static final int ZERO;
    /**
     * Bindable entity that backs the abstract setEntity.
     */
    @Bindable
    public SpecialOfferViewHolder.Entity entity;
    @NonNull
    public final TextView conditionsText;
    @NonNull
    public final TextView descriptionText;

    static {
        ZERO = 0;
    }

    /**
     * Keeps only the conditions and description text views as fields; the button passed first is
     * not stored.
     */
    public OnlineShoppingDetailSpecialOfferItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button button, TextView conditionsText,
            TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conditionsText = conditionsText;
        this.descriptionText = descriptionText;
    }

    public abstract void setEntity(@Nullable SpecialOfferViewHolder.Entity entity);

    @NonNull
    public static OnlineShoppingDetailSpecialOfferItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (OnlineShoppingDetailSpecialOfferItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.online_shopping_detail_special_offer_item, parent, attachToParent, null);
    }
}
