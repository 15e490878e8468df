/*
 * Declares the binding for the online_shopping_all_shops_title layout, exposing its single
 * TextView and an inflate factory for that layout.
 */
package de.jaltavo.app.onlineshopping.databinding;

import mx.payback.client.android.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OnlineShoppingAllShopsTitleBinding extends ViewDataBinding {

    public static final int ZERO = 0;

    @NonNull
    public final TextView title;

    /**
     * Keeps the title view; the root view and the local field count go to ViewDataBinding.
     */
    public OnlineShoppingAllShopsTitleBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    @NonNull
    public static OnlineShoppingAllShopsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // No binding component is passed. attachToParent decides whether the inflated root is
        // added to parent, and the cast relies on the binding registered for this layout being of
        // this type.
        return (OnlineShoppingAllShopsTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.online_shopping_all_shops_title, parent, attachToParent, null);
    }
}
