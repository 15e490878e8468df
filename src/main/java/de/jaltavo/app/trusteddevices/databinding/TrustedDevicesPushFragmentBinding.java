/*
 * Declares the binding for the trusted-devices push layout. It exposes the deny and allow buttons
 * and a bindable TrustedDevicesPushViewModel; setViewModel is left to a concrete subclass, and
 * inflate builds the binding from trusted_devices_push_fragment.
 */
package de.jaltavo.app.trusteddevices.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.trusteddevices.ui.enrollment.push.TrustedDevicesPushViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import mx.payback.client.android.R;

public abstract class TrustedDevicesPushFragmentBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    // No local observable fields are declared.
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final Button denyButton;

  @NonNull
  public final Button allowButton;

  /**
   * Null until setViewModel stores a value.
   */
  @Bindable
  public TrustedDevicesPushViewModel mViewModel;

  public TrustedDevicesPushFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button denyButton, Button allowButton, TextView headlineText,
      ImageView trustedDevicesPushImage, TextView messageText) {
    // denyButton and allowButton are assigned after ViewDataBinding's constructor returns, so they
    // are null while it runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.denyButton = denyButton;
    this.allowButton = allowButton;
  }

  public abstract void setViewModel(@Nullable TrustedDevicesPushViewModel viewModel);

  @Nullable
  public TrustedDevicesPushViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrustedDevicesPushFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses no binding component and casts the inflated binding to this type.
    return (TrustedDevicesPushFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trusted_devices_push_fragment, parent, attachToParent, null);
  }
}
