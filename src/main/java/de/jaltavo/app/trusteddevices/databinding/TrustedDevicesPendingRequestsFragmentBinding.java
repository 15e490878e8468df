/*
 * Declares the binding for the pending-requests layout. It exposes its RecyclerView and a bindable
 * TrustedDevicesPendingRequestsViewModel whose setter a concrete subclass provides; inflate builds
 * it from trusted_devices_pending_requests_fragment.
 */
package de.jaltavo.app.trusteddevices.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.jaltavo.app.trusteddevices.ui.management.pendingrequests.TrustedDevicesPendingRequestsViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import mx.payback.client.android.R;

public abstract class TrustedDevicesPendingRequestsFragmentBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    // No local observable fields are declared.
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final RecyclerView requestsList;

  public TrustedDevicesPendingRequestsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView requestsList, TextView trustedDevicesPendingRequestsText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned after ViewDataBinding's constructor returns, so it is null while that constructor
    // runs.
    this.requestsList = requestsList;
  }

  /**
   * Null until setViewModel stores a value; getViewModel returns it directly.
   */
  @Bindable
  public TrustedDevicesPendingRequestsViewModel mViewModel;

  public abstract void setViewModel(@Nullable TrustedDevicesPendingRequestsViewModel viewModel);

  @Nullable
  public TrustedDevicesPendingRequestsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrustedDevicesPendingRequestsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses no binding component and casts the inflated binding to this type.
    return (TrustedDevicesPendingRequestsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trusted_devices_pending_requests_fragment, parent, attachToParent, null);
  }
}
