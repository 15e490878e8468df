/*
 * Declares a binding for a layout whose one bound view is a FrameLayout exposed as container. It
 * has no bindable variables; inflate builds it from R.layout.online_shopping_item_container.
 */
package de.jaltavo.app.onlineshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.payback.client.android.R;

public abstract class OnlineShoppingItemContainerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    public OnlineShoppingItemContainerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static OnlineShoppingItemContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The cast holds because the data binding mapper creates the implementation class for this
        // layout; null selects the default binding component.
        return (OnlineShoppingItemContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.online_shopping_item_container,
                parent, attachToParent, null);
    }
}
