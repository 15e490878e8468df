/*
 * Abstract binding for a tile row in the service grid. It exposes the tile view and the bound
 * TileServiceItemView.Entity through a getter and an abstract setter. inflate inflates
 * service_grid_item_tile and casts the result to this type.
 */
package de.jaltavo.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.core.ui.ds.tile.TileServiceItemView;

import mx.payback.client.android.R;

public abstract class ServiceGridItemTileBinding extends ViewDataBinding {
  /**
   * The subclass passes the layout's root view, slot 0, as this field.
   */
  @NonNull
  public final TileServiceItemView tileView;

  /**
   * Written by the subclass's setEntity and read by getEntity and by executeBindings; it may be
   * null.
   */
  @Bindable
  public TileServiceItemView.Entity mEntity;

  public ServiceGridItemTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TileServiceItemView tileView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tileView = tileView;
  }

  public abstract void setEntity(@Nullable TileServiceItemView.Entity entity);

  @Nullable
  public TileServiceItemView.Entity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ServiceGridItemTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return (ServiceGridItemTileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.service_grid_item_tile, parent, attachToParent, null);
  }
}
