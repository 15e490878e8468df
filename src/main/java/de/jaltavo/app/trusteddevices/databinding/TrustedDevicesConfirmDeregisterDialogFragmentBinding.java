/*
 * Declares the data-binding base for the confirm-deregister dialog layout, holding a nullable view
 * model that subclasses set and `getViewModel()` reads back. `inflate()` inflates that one layout
 * and returns the binding created for it.
 */
package de.jaltavo.app.trusteddevices.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.trusteddevices.ui.management.list.remove.TrustedDevicesConfirmDeregisterViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import mx.payback.client.android.R;

public abstract class TrustedDevicesConfirmDeregisterDialogFragmentBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
   }

   /**
    * The headline and image views are taken in but not kept in any field, so this type exposes no
    * view references.
    */
   public TrustedDevicesConfirmDeregisterDialogFragmentBinding(Object bindingComponent, View root, int localFieldCount, TextView headline, ImageView image) {
      super(bindingComponent, root, localFieldCount);
   }

   /**
    * Written by the subclass's `setViewModel()` and returned as is by `getViewModel()`; null until
    * a view model is set.
    */
   @Bindable
   public TrustedDevicesConfirmDeregisterViewModel mViewModel;

   public abstract void setViewModel(@Nullable TrustedDevicesConfirmDeregisterViewModel viewModel);

   @Nullable
   public TrustedDevicesConfirmDeregisterViewModel getViewModel() {
      return mViewModel;
   }

  @NonNull
  public static TrustedDevicesConfirmDeregisterDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // No binding component is passed, and the cast assumes the binding created for this layout is
    // of this type.
    return (TrustedDevicesConfirmDeregisterDialogFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trusted_devices_confirm_deregister_dialog_fragment, parent, attachToParent, null);
  }
}
