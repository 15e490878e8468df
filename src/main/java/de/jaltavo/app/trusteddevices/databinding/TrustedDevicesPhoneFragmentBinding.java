/*
 * Declares the binding for the trusted-devices phone layout. It exposes the step indicator, the
 * circular progress indicator and the phone TextInputLayout as fields, next to a bindable
 * TrustedDevicesPhoneViewModel. A concrete subclass implements setViewModel, and inflate builds
 * the binding from trusted_devices_phone_fragment.
 */
package de.jaltavo.app.trusteddevices.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;

import de.jaltavo.app.trusteddevices.ui.enrollment.phone.TrustedDevicesPhoneViewModel;
import de.jaltavo.core.ui.ds.stepindicator.StepIndicatorView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import mx.payback.client.android.R;

public abstract class TrustedDevicesPhoneFragmentBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    // No local observable fields are declared.
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final StepIndicatorView stepIndicator;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  /**
   * Null until setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  public TrustedDevicesPhoneViewModel mViewModel;

  public TrustedDevicesPhoneFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StepIndicatorView stepIndicator,
      CircularProgressIndicator progressIndicator, TextView trustedDevicesPhoneInfoTitle,
      TextInputLayout phoneInputLayout, TextView trustedDevicesPhoneInfoText,
      TextView trustedDevicesPhoneInfoError) {
    // The three view fields are set only after ViewDataBinding's constructor returns, so they are
    // null while it runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.stepIndicator = stepIndicator;
    this.progressIndicator = progressIndicator;
    this.phoneInputLayout = phoneInputLayout;
  }

  public abstract void setViewModel(@Nullable TrustedDevicesPhoneViewModel viewModel);

  @Nullable
  public TrustedDevicesPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrustedDevicesPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses no binding component and casts the inflated binding to this type.
    return (TrustedDevicesPhoneFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trusted_devices_phone_fragment, parent, attachToParent, null);
  }
}
