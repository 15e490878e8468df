/*
 * Declares the postal-code entry screen's binding: it keeps the confirm button and a nullable view
 * model, and leaves updating the model to subclasses through setViewModel. A static inflate builds
 * the layout and returns it as this type, with the constructor passing component, root and field
 * count straight to ViewDataBinding.
 */
package de.jaltavo.app.trusteddevices.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.entry.TrustedDevicesAuthenticationRecoveryPostalCodeEntryViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import mx.payback.client.android.R;

public abstract class TrustedDevicesAuthenticationRecoveryPostalCodeEntryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  /**
   * Null until setViewModel stores a model, and getViewModel returns the stored value without any
   * checks.
   */
  @Bindable
  public TrustedDevicesAuthenticationRecoveryPostalCodeEntryViewModel mViewModel;

  public TrustedDevicesAuthenticationRecoveryPostalCodeEntryFragmentBinding(
      Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout textInputLayout,
      TextView headline, Button confirmButton, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
  }

  public abstract void setViewModel(@Nullable TrustedDevicesAuthenticationRecoveryPostalCodeEntryViewModel viewModel);

  @Nullable
  public TrustedDevicesAuthenticationRecoveryPostalCodeEntryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes parent and attachToParent through with their LayoutInflater meaning and supplies no
   * custom binding component. The cast works only if the layout's binding is this type or a
   * subclass of it.
   */
  @NonNull
  public static TrustedDevicesAuthenticationRecoveryPostalCodeEntryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return (TrustedDevicesAuthenticationRecoveryPostalCodeEntryFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trusted_devices_authentication_recovery_postal_code_entry_fragment, parent, attachToParent, null);
  }
}
