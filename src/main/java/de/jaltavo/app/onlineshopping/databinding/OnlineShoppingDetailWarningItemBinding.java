/*
 * Declares the binding contract for a warning row of the detail list: a single messageView and a
 * bindable WarningViewHolder entity. The generated implementation supplies setEntity, and inflate
 * builds the row from R.layout.online_shopping_detail_warning_item.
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

public abstract class OnlineShoppingDetailWarningItemBinding extends ViewDataBinding {
    public static final int ZERO;
    @NonNull
    public final TextView messageView;

    @Bindable
    public de.jaltavo.app.onlineshopping.ui.detail.viewholder.WarningViewHolder.Entity mEntity;

    static {
        ZERO = 0;
    }

    public OnlineShoppingDetailWarningItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageView = messageView;
    }

    /**
     * Implementations store the entity in mEntity and schedule a rebind; null is accepted.
     */
    public abstract void setEntity(@Nullable de.jaltavo.app.onlineshopping.ui.detail.viewholder.WarningViewHolder.Entity entity);

    @NonNull
    public static OnlineShoppingDetailWarningItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing null as the last argument uses the default binding component; the cast holds
        // because the data binding mapper creates the implementation class for this layout.
        return (OnlineShoppingDetailWarningItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.online_shopping_detail_warning_item, parent, attachToParent, null);
    }
}
