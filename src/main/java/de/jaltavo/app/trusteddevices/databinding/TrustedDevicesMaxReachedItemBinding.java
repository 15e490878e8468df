/*
 * Declares a binding for the max-reached item layout, which has no variables and no named views;
 * inflate builds it from trusted_devices_max_reached_item.
 */
package de.jaltavo.app.trusteddevices.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import mx.payback.client.android.R;

public abstract class TrustedDevicesMaxReachedItemBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public TrustedDevicesMaxReachedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TrustedDevicesMaxReachedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes a null binding component and casts the inflated result to this type.
    return (TrustedDevicesMaxReachedItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trusted_devices_max_reached_item, parent, attachToParent, null);
  }
}
