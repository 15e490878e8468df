/*
 * Declares the recovery success screen's binding: it keeps three buttons as fields and holds a
 * nullable view model that subclasses update through setViewModel. A static inflate builds the
 * layout and returns it as this type, and the constructor forwards component, root and field count
 * to ViewDataBinding.
 */
package de.jaltavo.app.trusteddevices.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.success.TrustedDevicesAuthenticationRecoverySuccessViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import mx.payback.client.android.R;

public abstract class TrustedDevicesAuthenticationRecoverySuccessFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  /**
   * Null until setViewModel stores a model, and getViewModel returns it unchanged.
   */
  @Bindable
  public TrustedDevicesAuthenticationRecoverySuccessViewModel mViewModel;

  public TrustedDevicesAuthenticationRecoverySuccessFragmentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout contentCard, Button continueButton,
      Button deactivateButton, TextView headline, ImageView imageView, Button regularButton,
      NestedScrollView scrollView, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The three fields are taken by parameter name, not by argument position: firstButton is the
    // continue button, secondButton the deactivate button and thirdButton the regular button.
    this.firstButton = continueButton;
    this.secondButton = deactivateButton;
    this.thirdButton = regularButton;
  }

  public abstract void setViewModel(@Nullable TrustedDevicesAuthenticationRecoverySuccessViewModel viewModel);

  @Nullable
  public TrustedDevicesAuthenticationRecoverySuccessViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes parent and attachToParent through with their LayoutInflater meaning and no custom
   * binding component. The cast works only if the layout's binding is this type or a subclass of
   * it.
   */
  @NonNull
  public static TrustedDevicesAuthenticationRecoverySuccessFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return (TrustedDevicesAuthenticationRecoverySuccessFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trusted_devices_authentication_recovery_success_fragment, parent, attachToParent, null);
  }
}
