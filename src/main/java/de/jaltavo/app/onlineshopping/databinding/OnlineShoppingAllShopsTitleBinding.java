package de.jaltavo.app.onlineshopping.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the layout's one TextView; this layout declares no bindable variables.
 */
public abstract class OnlineShoppingAllShopsTitleBinding extends ViewDataBinding {

    public static final int ZERO = 0;

    @NonNull
    public final TextView title;

    public OnlineShoppingAllShopsTitleBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
}
