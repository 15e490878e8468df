/*
 * Abstract binding for a header row in the service grid. It holds the bound
 * HeaderViewHolder.Entity in a bindable field with a getter and an abstract setter. inflate
 * inflates service_grid_item_header and casts the result to this type.
 */
package de.jaltavo.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.service.ui.viewholder.HeaderViewHolder;

import mx.payback.client.android.R;

public abstract class ServiceGridItemHeaderBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setEntity and read by getEntity and by executeBindings; it may be
   * null.
   */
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

  @NonNull
  public static ServiceGridItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return (ServiceGridItemHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.service_grid_item_header, parent, attachToParent, null);
  }
}
