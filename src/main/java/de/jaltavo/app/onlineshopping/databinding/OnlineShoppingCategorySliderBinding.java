/*
 * Declares the binding for the category slider layout, exposing its RecyclerView and an inflate
 * factory for that layout.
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
import androidx.recyclerview.widget.RecyclerView;

public abstract class OnlineShoppingCategorySliderBinding extends ViewDataBinding {

    public static final int ZERO = 0;

    @NonNull
    public final RecyclerView recycler;

    /**
     * The views arrive already mapped from the inflated tree by the subclass; the local field
     * count goes to ViewDataBinding.
     */
    public OnlineShoppingCategorySliderBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            TextView headline,
            RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    @NonNull
    public static OnlineShoppingCategorySliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // inflateInternal builds the binding registered for online_shopping_category_slider with
        // no binding component. attachToParent decides whether the root is added to parent.
        return (OnlineShoppingCategorySliderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.online_shopping_category_slider, parent, attachToParent, null);
    }
}
