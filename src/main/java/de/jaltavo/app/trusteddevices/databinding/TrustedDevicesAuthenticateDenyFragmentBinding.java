/*
 * Declares the deny screen's binding: it keeps the change-password and close buttons as fields and
 * holds a nullable view model that subclasses update through setViewModel. A static inflate builds
 * the layout and returns it as this type. The constructor hands the binding component, root and
 * local-field count to ViewDataBinding before it stores the buttons.
 */
package de.jaltavo.app.trusteddevices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.trusteddevices.ui.authenticate.approval.deny.TrustedDevicesAuthenticateDenyViewModel;
import mx.payback.client.android.R;

public abstract class TrustedDevicesAuthenticateDenyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button changePasswordButton;

  @NonNull
  public final Button closeButton;

  /**
   * Null until setViewModel stores a model, and getViewModel returns it unchanged.
   */
  @Bindable
  public TrustedDevicesAuthenticateDenyViewModel mViewModel;

  public TrustedDevicesAuthenticateDenyFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button changePasswordButton, Button closeButton, TextView headline,
      ImageView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordButton = changePasswordButton;
    this.closeButton = closeButton;
  }

  public abstract void setViewModel(@Nullable TrustedDevicesAuthenticateDenyViewModel viewModel);

  @Nullable
  public TrustedDevicesAuthenticateDenyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * parent and attachToParent keep their LayoutInflater meaning, and the null last argument
   * supplies no custom binding component. The cast works only if the layout's binding is this type
   * or a subclass of it.
   */
  @NonNull
  public static TrustedDevicesAuthenticateDenyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return (TrustedDevicesAuthenticateDenyFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trusted_devices_authenticate_deny_fragment, parent, attachToParent, null);
  }
}
