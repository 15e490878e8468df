/*
 * Declares the binding for the partner title layout: a title TextView, a bindable entity that
 * supplies the headline, and an inflate() factory for the layout.
 */
package de.jaltavo.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.ui.feed.gounlimited.viewholder.GoUnlimitedPartnerTitleViewHolder;

public abstract class GoUnlimitedPartnerTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    /**
     * Written by setEntity, which subclasses implement so that the write also schedules a rebind.
     */
    @Bindable
    public GoUnlimitedPartnerTitleViewHolder.Entity entity;
    public GoUnlimitedPartnerTitleBinding(Object bindingComponent, View root, int localFieldCount, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
    }
    public abstract void setEntity(@Nullable GoUnlimitedPartnerTitleViewHolder.Entity entity);
    public static final int TITLE_INDEX = 0;

    /**
     * Inflates go_unlimited_partner_title with no DataBindingComponent and returns the binding
     * created for it.
     */
    @androidx.annotation.NonNull
    public static GoUnlimitedPartnerTitleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<GoUnlimitedPartnerTitleBinding>inflateInternal(inflater, mx.payback.client.android.R.layout.go_unlimited_partner_title, root, attachToRoot, null);
    }
}
