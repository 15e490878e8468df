/*
 * Abstract binding for a partner list item, holding the card and image views and a bindable Entity
 * whose setter the subclass supplies. The static inflate method builds the binding from the
 * go_unlimited_partner_item layout and optionally attaches it to the given parent.
 */
package de.jaltavo.app.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class GoUnlimitedPartnerItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @Bindable
    public de.jaltavo.app.ui.feed.gounlimited.viewholder.GoUnlimitedPartnerViewHolder.Entity mEntity;
    @androidx.annotation.NonNull
    public final com.google.android.material.card.MaterialCardView card;
    @androidx.annotation.NonNull
    public final android.widget.ImageView image;

    static {
        // Assigned once when the class loads.
        DEFAULT_VALUE = 0;
    }

    public GoUnlimitedPartnerItemBinding(Object bindingComponent,android.view.View root,int localFieldCount
    , com.google.android.material.card.MaterialCardView card
    , android.widget.ImageView image
    , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.image = image;
    }

    /**
     * The subclass stores the entity and schedules the rebind.
     */
    public abstract void setEntity(@androidx.annotation.Nullable de.jaltavo.app.ui.feed.gounlimited.viewholder.GoUnlimitedPartnerViewHolder.Entity entity);

    @androidx.annotation.NonNull
    public static GoUnlimitedPartnerItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // No DataBindingComponent is passed, and the returned binding is cast to this type. With
        // attachToRoot false, root only supplies layout parameters and the view is not added to
        // it.
        return ViewDataBinding.<GoUnlimitedPartnerItemBinding>inflateInternal(inflater, mx.payback.client.android.R.layout.go_unlimited_partner_item, root, attachToRoot, null);
    }
}
