/*
 * Declares the binding for the trusted-devices list layout. It exposes the RecyclerView and holds
 * the bindable TrustedDevicesListViewModel, leaving setViewModel to a concrete subclass, while
 * inflate creates an instance from the trusted_devices_list_fragment layout.
 */
package de.jaltavo.app.trusteddevices.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.jaltavo.app.trusteddevices.ui.management.list.TrustedDevicesListViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import mx.payback.client.android.R;

public abstract class TrustedDevicesListFragmentBinding extends ViewDataBinding {
  /**
   * No local observable fields are declared for this layout.
   */
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public TrustedDevicesListViewModel mViewModel;

  public TrustedDevicesListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView trustedDevicesListEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable TrustedDevicesListViewModel viewModel);

  @Nullable
  public TrustedDevicesListViewModel getViewModel() {
    // Returns the field as is, null until setViewModel has run.
    return mViewModel;
  }

  @NonNull
  public static TrustedDevicesListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates through ViewDataBinding with no binding component and casts the result to this
    // type.
    return (TrustedDevicesListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trusted_devices_list_fragment, parent, attachToParent, null);
  }
}
