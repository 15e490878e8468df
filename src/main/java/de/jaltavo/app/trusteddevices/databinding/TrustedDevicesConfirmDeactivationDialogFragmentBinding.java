/*
 * Declares the deactivation confirmation dialog's binding: it holds a nullable view model that
 * subclasses update through setViewModel, keeps no views as fields, and offers inflate to build
 * the layout as this type.
 */
package de.jaltavo.app.trusteddevices.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.trusteddevices.ui.management.deactivate.TrustedDevicesConfirmDeactivationViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import mx.payback.client.android.R;

public abstract class TrustedDevicesConfirmDeactivationDialogFragmentBinding extends ViewDataBinding {
  public TrustedDevicesConfirmDeactivationDialogFragmentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView headline, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null until setViewModel stores a model, and getViewModel returns it unchanged.
   */
  @Bindable
  public TrustedDevicesConfirmDeactivationViewModel mViewModel;

  public abstract void setViewModel(@Nullable TrustedDevicesConfirmDeactivationViewModel viewModel);

  @Nullable
  public TrustedDevicesConfirmDeactivationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * parent and attachToParent keep their LayoutInflater meaning, and null supplies no custom
   * binding component. The cast works only if the layout's binding is this type or a subclass of
   * it.
   */
  @NonNull
  public static TrustedDevicesConfirmDeactivationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return (TrustedDevicesConfirmDeactivationDialogFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trusted_devices_confirm_deactivation_dialog_fragment, parent, attachToParent, null);
  }
}
