/*
 * Declares the jump-to-shop item's binding. It exposes no views, only a bindable
 * JumpToShopViewHolder.Entity and an inflate method.
 */
package de.jaltavo.app.onlineshopping.databinding;

import mx.payback.client.android.R;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.onlineshopping.ui.detail.viewholder.JumpToShopViewHolder;

public abstract class OnlineShoppingDetailJumpToShopItemBinding extends ViewDataBinding {
    public static final int ZERO;
    /**
     * Bindable entity that backs the abstract setEntity.
     */
    @Bindable
    public JumpToShopViewHolder.Entity entity;

    static {
        ZERO = 0;
    }

    public OnlineShoppingDetailJumpToShopItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setEntity(@Nullable JumpToShopViewHolder.Entity entity);

    @NonNull
    public static OnlineShoppingDetailJumpToShopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (OnlineShoppingDetailJumpToShopItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.online_shopping_detail_jump_to_shop_item, parent, attachToParent, null);
    }
}
