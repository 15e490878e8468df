/*
 * Declares the bindable entity of a service tile, with getEntity and an abstract setEntity, and
 * inflates the tile_service_item_view layout into its concrete binding. The constructor hands the
 * root and local field count to ViewDataBinding and stores the three views it receives.
 */
package de.jaltavo.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import de.jaltavo.core.ui.ds.tile.TileServiceItemView;

import mx.payback.client.android.R;

/**
 * Card, image and name views of a service tile. The subclass adds the root, badge and subtitle
 * views.
 */
public abstract class TileServiceItemViewBinding extends ViewDataBinding {
    public static final int defaultState = 0;
    @Bindable
    public TileServiceItemView.Entity mEntity;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView name;

    public TileServiceItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , MaterialCardView cardView
      , ImageView image
      , TextView name
      ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.image = image;
        this.name = name;
    }
    @Nullable
    public TileServiceItemView.Entity getEntity() {
        return mEntity;
    }
    public abstract void setEntity(@Nullable TileServiceItemView.Entity entity);

    @NonNull
    public static TileServiceItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Inflates with a null binding component and optionally attaches to root. The result is
        // cast to this type, so a binding of any other class would throw ClassCastException here.
        return (TileServiceItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tile_service_item_view, root, attachToRoot, null);
    }
}
