/*
 * Declares the binding for the category all-shops title row: one TextView and a bindable entity of
 * type AllShopsCategoryTitleViewHolder.Entity. The entity is set through the abstract setEntity,
 * and the concrete subclass writes the entity's title into the view.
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

import de.jaltavo.app.onlineshopping.ui.category.viewholder.AllShopsCategoryTitleViewHolder;

public abstract class OnlineShoppingCategoryAllShopsTitleBinding extends ViewDataBinding {

    public static final int ZERO = 0;

    @NonNull
    public final TextView title;

    /**
     * setEntity in the subclass assigns this and requests a rebind; its executeBindings reads
     * allShopsTitle from it.
     */
    @Bindable
    public AllShopsCategoryTitleViewHolder.Entity entity;

    public OnlineShoppingCategoryAllShopsTitleBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    public abstract void setEntity(
            @Nullable AllShopsCategoryTitleViewHolder.Entity element);

    @NonNull
    public static OnlineShoppingCategoryAllShopsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes a null binding component. The cast relies on the binding registered for the
        // online_shopping_category_all_shops_title layout being of this type.
        return (OnlineShoppingCategoryAllShopsTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.online_shopping_category_all_shops_title, parent, attachToParent, null);
    }
}
