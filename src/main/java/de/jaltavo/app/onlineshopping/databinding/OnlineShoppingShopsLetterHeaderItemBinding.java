/*
 * Abstract binding for a letter header row. It holds the header TextView and the bindable
 * ShopsLetterHeaderViewHolder.Entity, leaves setEntity to the implementation, and inflates
 * R.layout.online_shopping_shops_letter_header_item through ViewDataBinding.inflateInternal with
 * no binding component.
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

import de.jaltavo.app.onlineshopping.ui.home.viewholder.ShopsLetterHeaderViewHolder;

public abstract class OnlineShoppingShopsLetterHeaderItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView letterHeaderText;
    /**
     * Written by the implementation's setEntity and read back during its binding pass to fill
     * letterHeaderText.
     */
    @Bindable
    public ShopsLetterHeaderViewHolder.Entity mEntity;

    public OnlineShoppingShopsLetterHeaderItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView letterHeaderText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.letterHeaderText = letterHeaderText;
    }
    public abstract void setEntity(@Nullable ShopsLetterHeaderViewHolder.Entity Entity);
    public static final int letterHeaderIndex = 0;

    @NonNull
    public static OnlineShoppingShopsLetterHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (OnlineShoppingShopsLetterHeaderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.online_shopping_shops_letter_header_item, parent, attachToParent, null);
    }
}
