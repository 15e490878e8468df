/*
 * Declares the SMS code entry screen's binding: it keeps a submit button and a resend text view as
 * fields, and holds a nullable view model that subclasses update through setViewModel.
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

import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.sms.TrustedDevicesAuthenticationRecoverySmsCodeEntryViewModel;

public abstract class TrustedDevicesAuthenticationRecoverySmsCodeEntryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView resendText;

  /**
   * Null until setViewModel stores a model, and getViewModel returns it as stored.
   */
  @Bindable
  public TrustedDevicesAuthenticationRecoverySmsCodeEntryViewModel mViewModel;

  public TrustedDevicesAuthenticationRecoverySmsCodeEntryFragmentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextInputLayout textInputLayout, TextView headline,
      Button submitButton, TextView resendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    // resendText is a TextView that receives the parameter named resendButton, so callers pass a
    // text view in that position.
    this.resendText = resendButton;
  }

  public abstract void setViewModel(@Nullable TrustedDevicesAuthenticationRecoverySmsCodeEntryViewModel viewModel);

  @Nullable
  public TrustedDevicesAuthenticationRecoverySmsCodeEntryViewModel getViewModel() {
    return mViewModel;
  }
}
