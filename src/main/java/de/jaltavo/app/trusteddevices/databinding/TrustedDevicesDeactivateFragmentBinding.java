/*
 * Declares the data-binding base for the deactivate screen, with two bindable view model fields.
 * The subclass's setter fills both: its click callback reads `viewModel`, while `getViewModel()`
 * returns `mViewModel`. `inflate()` builds a binding for the deactivate layout.
 */
package de.jaltavo.app.trusteddevices.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.trusteddevices.ui.management.deactivate.TrustedDevicesDeactivateViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import mx.payback.client.android.R;

public abstract class TrustedDevicesDeactivateFragmentBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   /**
    * Read by the subclass's click callback; the subclass's `setViewModel()` writes it together
    * with `mViewModel`.
    */
   @Bindable
   public TrustedDevicesDeactivateViewModel viewModel;

   static {
      DEFAULT_VALUE = 0;
   }

   /**
    * The headline and text views are received but not stored here.
    */
   public TrustedDevicesDeactivateFragmentBinding(Object bindingComponent, View root, int localFieldCount, TextView headline, TextView text) {
      super(bindingComponent, root, localFieldCount);
   }

   /**
    * Returned by `getViewModel()`; it holds the same reference as `viewModel` once the subclass's
    * setter has run.
    */
   @Bindable
   public TrustedDevicesDeactivateViewModel mViewModel;

   public abstract void setViewModel(@Nullable TrustedDevicesDeactivateViewModel viewModel);

   @Nullable
   public TrustedDevicesDeactivateViewModel getViewModel() {
      return mViewModel;
   }

  @NonNull
  public static TrustedDevicesDeactivateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the deactivate layout without a binding component and casts the result to this base
    // type.
    return (TrustedDevicesDeactivateFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trusted_devices_deactivate_fragment, parent, attachToParent, null);
  }
}
