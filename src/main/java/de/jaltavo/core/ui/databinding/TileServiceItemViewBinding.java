package de.jaltavo.core.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import de.jaltavo.core.ui.ds.tile.TileServiceItemView;

/**
 * Card, icon and title views of a service tile. The subclass adds the root, badge and subtitle
 * views.
 */
public abstract class TileServiceItemViewBinding extends ViewDataBinding {
    public static final int defaultState = 0;
    @Bindable
    public TileServiceItemView.Entity mEntity;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;

    public TileServiceItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , MaterialCardView cardView
      , ImageView iconView
      , TextView titleView
      ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.iconView = iconView;
        this.titleView = titleView;
    }
    /**
     * Assigning mEntity directly sets no dirty bit, so only this method leads to a rebind.
     */
    public abstract void setEntity(@Nullable TileServiceItemView.Entity entity);
}
