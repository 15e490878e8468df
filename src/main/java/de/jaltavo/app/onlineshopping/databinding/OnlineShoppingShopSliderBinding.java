/*
 * Abstract binding for the shop slider layout that exposes its RecyclerView as shopSlider; inflate
 * creates the concrete binding through ViewDataBinding.inflateInternal from
 * R.layout.online_shopping_shop_slider.
 */
package de.jaltavo.app.onlineshopping.databinding;

import mx.payback.client.android.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OnlineShoppingShopSliderBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView shopSlider;

    public OnlineShoppingShopSliderBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView shopSlider
        ) {
        super(bindingComponent, root, localFieldCount);
        this.shopSlider = shopSlider;
    }
    public static final int shopSliderIndex = 0;

    /**
     * Passes a null binding component; when attachToParent is true, the inflated root is added to
     * parent.
     */
    @NonNull
    public static OnlineShoppingShopSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (OnlineShoppingShopSliderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.online_shopping_shop_slider, parent, attachToParent, null);
    }
}
