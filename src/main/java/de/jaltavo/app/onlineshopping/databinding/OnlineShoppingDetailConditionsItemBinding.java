/*
 * Declares the conditions item's binding: it exposes the conditions text view and a bindable
 * ConditionsViewHolder.Entity, and inflate is the way to create it.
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

import de.jaltavo.app.onlineshopping.ui.detail.viewholder.ConditionsViewHolder;

public abstract class OnlineShoppingDetailConditionsItemBinding extends ViewDataBinding {
    public static final int ZERO;
    @NonNull
    public final TextView conditionsText;
    /**
     * Bindable entity that backs the abstract setEntity.
     */
    @Bindable
    public ConditionsViewHolder.Entity entity;

    static {
        ZERO = 0;
    }

    /**
     * Of the two text views passed in, only conditionsText is kept as a field.
     */
    public OnlineShoppingDetailConditionsItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView conditionsText, TextView conditionsHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conditionsText = conditionsText;
    }

    public abstract void setEntity(@Nullable ConditionsViewHolder.Entity entity);

    @NonNull
    public static OnlineShoppingDetailConditionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (OnlineShoppingDetailConditionsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.online_shopping_detail_conditions_item, parent, attachToParent, null);
    }
}
