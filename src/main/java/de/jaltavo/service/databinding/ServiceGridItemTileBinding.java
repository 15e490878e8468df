package de.jaltavo.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.core.ui.ds.tile.TileServiceItemView;

/**
 * Binding for one service tile. The root view is the TileServiceItemView itself.
 */
public abstract class ServiceGridItemTileBinding extends ViewDataBinding {
  @NonNull
  public final TileServiceItemView tileView;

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
}
