/*
 * Declares the binding for one category slider item: the root ConstraintLayout, an image, a title
 * and a bindable CategorySliderEntity. The entity is applied through the abstract setSliderEntity,
 * and inflate creates the item from the online_shopping_category_slider_item layout.
 */
package de.jaltavo.app.onlineshopping.databinding;

import mx.payback.client.android.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.onlineshopping.ui.home.CategorySliderEntity;

public abstract class OnlineShoppingCategorySliderItemBinding extends ViewDataBinding {

    public static final int ZERO = 0;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    /**
     * Assigned through setSliderEntity in the concrete subclass; this base class only holds it.
     */
    @Bindable
    public CategorySliderEntity sliderEntity;

    /**
     * The parameter named root is stored as rootLayout, while the separate _root view goes to
     * ViewDataBinding.
     */
    public OnlineShoppingCategorySliderItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            ConstraintLayout root,
            ImageView image,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = root;
        this.image = image;
        this.title = title;
    }

    public abstract void setSliderEntity(
            @Nullable CategorySliderEntity element);

    @NonNull
    public static OnlineShoppingCategorySliderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes no binding component. The cast relies on the binding registered for the item
        // layout being of this type.
        return (OnlineShoppingCategorySliderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.online_shopping_category_slider_item, parent, attachToParent, null);
    }
}
