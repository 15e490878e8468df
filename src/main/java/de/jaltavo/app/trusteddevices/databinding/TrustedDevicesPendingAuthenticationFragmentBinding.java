/*
 * Declares the binding for the pending-authentication layout, holding a bindable
 * TrustedDevicesPendingAuthenticationViewModel and exposing no named views. setViewModel is left
 * to a concrete subclass, and inflate builds the binding from
 * trusted_devices_pending_authentication_fragment.
 */
package de.jaltavo.app.trusteddevices.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import de.jaltavo.app.trusteddevices.ui.authenticate.pending.TrustedDevicesPendingAuthenticationViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import mx.payback.client.android.R;

public abstract class TrustedDevicesPendingAuthenticationFragmentBinding extends ViewDataBinding {
  /**
   * No local observable fields are declared.
   */
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Null until a subclass's setViewModel stores one; getViewModel returns this field as is.
   */
  @Bindable
  public TrustedDevicesPendingAuthenticationViewModel mViewModel;

  public TrustedDevicesPendingAuthenticationFragmentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView trustedDevicesPendingAuthenticationLockIcon,
      LottieAnimationView trustedDevicesPendingAuthenticationLottie,
      TextView trustedDevicesPendingAuthenticationText,
      TextView trustedDevicesPendingAuthenticationTitle,
      TextView trustedDevicesPendingAuthenticationExtraInfo) {
    // Only the root and the field count reach ViewDataBinding; no view is stored here.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TrustedDevicesPendingAuthenticationViewModel viewModel);

  @Nullable
  public TrustedDevicesPendingAuthenticationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrustedDevicesPendingAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses no binding component and casts the inflated binding to this type.
    return (TrustedDevicesPendingAuthenticationFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trusted_devices_pending_authentication_fragment, parent, attachToParent, null);
  }
}
