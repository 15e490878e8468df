/*
 * Declares the binding for the screen that requests a postal recovery code: it keeps the cancel
 * and recover-by-card buttons and a message text as fields, and holds a nullable view model that
 * subclasses update through setViewModel. A static inflate builds the layout and returns it as
 * this type.
 */
package de.jaltavo.app.trusteddevices.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.requestcode.TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import mx.payback.client.android.R;

public abstract class TrustedDevicesAuthenticationRecoveryPostalRecoveryCodeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button recoverByCardButton;

  @NonNull
  public final TextView message;

  /**
   * Null until setViewModel stores a model, and getViewModel returns it unchanged.
   */
  @Bindable
  public TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeViewModel mViewModel;

  public TrustedDevicesAuthenticationRecoveryPostalRecoveryCodeFragmentBinding(
      Object _bindingComponent, View _root, int _localFieldCount, TextView body, TextView headline,
      Button recoverByCardButton, Button cancelButton, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.recoverByCardButton = recoverByCardButton;
    // message holds the view passed as body, not the one passed as subtitle, so the argument order
    // matters to callers.
    this.message = body;
  }

  public abstract void setViewModel(@Nullable TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeViewModel viewModel);

  @Nullable
  public TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * parent and attachToParent keep their LayoutInflater meaning, and null supplies no custom
   * binding component. The cast works only for a binding of this type or a subclass of it.
   */
  @NonNull
  public static TrustedDevicesAuthenticationRecoveryPostalRecoveryCodeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return (TrustedDevicesAuthenticationRecoveryPostalRecoveryCodeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trusted_devices_authentication_recovery_postal_recovery_code_fragment, parent, attachToParent, null);
  }
}
