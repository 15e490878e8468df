package de.jaltavo.service.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.service.ui.viewholder.HeaderViewHolder;

/**
 * Binding for a grid section header. mEntity holds the header whose label is shown.
 */
public abstract class ServiceGridItemHeaderBinding extends ViewDataBinding {
  @Bindable
  public HeaderViewHolder.Entity mEntity;

  public ServiceGridItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEntity(@Nullable HeaderViewHolder.Entity entity);

  @Nullable
  public HeaderViewHolder.Entity getEntity() {
    return mEntity;
  }
}
