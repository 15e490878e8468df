/*
 * Declares the binding for a shop tile, with an image, a title and a card view, plus a bindable
 * ShopViewHolder entity in mEntity. Implementations supply setEntity; inflate builds the tile from
 * R.layout.online_shopping_shop_item.
 */
package de.jaltavo.app.onlineshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import mx.payback.client.android.R;

public abstract class OnlineShoppingShopItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final MaterialCardView cardView;

    @Bindable
    public de.jaltavo.app.onlineshopping.ui.shared.shop.ShopViewHolder.Entity mEntity;

    public OnlineShoppingShopItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imageView,
            TextView titleView,
            MaterialCardView cardView,
            ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.cardView = cardView;
    }

    @NonNull
    public static OnlineShoppingShopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Null selects the default binding component. The cast relies on the data binding mapper
        // returning the implementation class for this layout, so the result can be used as this
        // abstract type.
        return (OnlineShoppingShopItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.online_shopping_shop_item, parent,
                attachToParent, null);
    }

    /**
     * Implementations store the entity in mEntity and schedule a rebind of the tile; null is
     * allowed by the annotation.
     */
    public abstract void setEntity(@Nullable de.jaltavo.app.onlineshopping.ui.shared.shop.ShopViewHolder.Entity entity);
}
