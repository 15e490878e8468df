/*
 * Declares the postal-code-requested screen's binding: it keeps the close button as a field and
 * holds a nullable view model that subclasses update through setViewModel. A static inflate builds
 * the layout and returns it as this type, and the constructor forwards component, root and field
 * count to ViewDataBinding.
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

import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.coderequested.TrustedDevicesAuthenticationRecoveryPostalCodeRequestedViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import mx.payback.client.android.R;

public abstract class TrustedDevicesAuthenticationRecoveryPostalCodeRequestedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  /**
   * Null until setViewModel stores a model, and getViewModel returns it as stored.
   */
  @Bindable
  public TrustedDevicesAuthenticationRecoveryPostalCodeRequestedViewModel mViewModel;

  public TrustedDevicesAuthenticationRecoveryPostalCodeRequestedFragmentBinding(
      Object _bindingComponent, View _root, int _localFieldCount, Button closeButton,
      ImageView image, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
  }

  public abstract void setViewModel(@Nullable TrustedDevicesAuthenticationRecoveryPostalCodeRequestedViewModel viewModel);

  @Nullable
  public TrustedDevicesAuthenticationRecoveryPostalCodeRequestedViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * parent and attachToParent carry their LayoutInflater meaning, and null means no custom binding
   * component. The cast works only if the layout's binding is this type or a subclass of it.
   */
  @NonNull
  public static TrustedDevicesAuthenticationRecoveryPostalCodeRequestedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return (TrustedDevicesAuthenticationRecoveryPostalCodeRequestedFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trusted_devices_authentication_recovery_postal_code_requested_fragment, parent, attachToParent, null);
  }
}
