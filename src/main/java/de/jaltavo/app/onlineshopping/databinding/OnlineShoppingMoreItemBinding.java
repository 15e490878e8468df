/*
 * Declares the binding for a "more" tile in the shop slider. It exposes the root layout and the
 * title view, and holds a bindable MoreViewHolder entity. The implementation binds the title and
 * routes clicks on the root to the entity's onClick; inflate builds the tile from
 * R.layout.online_shopping_more_item.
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

public abstract class OnlineShoppingMoreItemBinding extends ViewDataBinding {
    public static final int ZERO;
    @Bindable
    public de.jaltavo.app.onlineshopping.ui.widget.shopslider.viewholder.MoreViewHolder.Entity mEntity;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;

    static {
        ZERO = 0;
    }

    /**
     * Views arrive in layout order: rootLayout, the image and titleView. Only rootLayout and
     * titleView are kept as fields.
     */
    public OnlineShoppingMoreItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout rootLayout,
            ImageView image,
            TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

    public abstract void setEntity(@Nullable de.jaltavo.app.onlineshopping.ui.widget.shopslider.viewholder.MoreViewHolder.Entity entity);

    @NonNull
    public static OnlineShoppingMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The cast relies on the data binding mapper returning the implementation class for this
        // layout; null selects the default binding component.
        return (OnlineShoppingMoreItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.online_shopping_more_item, parent, attachToParent, null);
    }
}
