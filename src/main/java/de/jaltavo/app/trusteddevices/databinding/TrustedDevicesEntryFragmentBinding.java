/*
 * Declares the data-binding base for the trusted devices entry screen. It holds a nullable view
 * model, which `getViewModel()` returns, and leaves `setViewModel()` to subclasses.
 */
package de.jaltavo.app.trusteddevices.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import de.jaltavo.app.trusteddevices.ui.TrustedDevicesEntryViewModel;

public abstract class TrustedDevicesEntryFragmentBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
   }

   /**
    * The loading progress bar is passed in but not stored.
    */
   public TrustedDevicesEntryFragmentBinding(Object bindingComponent, View root, int localFieldCount, CircularProgressIndicator loadingProgressBar) {
      super(bindingComponent, root, localFieldCount);
   }

   @Bindable
   public TrustedDevicesEntryViewModel mViewModel;

   public abstract void setViewModel(@Nullable TrustedDevicesEntryViewModel viewModel);

   @Nullable
   public TrustedDevicesEntryViewModel getViewModel() {
      return mViewModel;
   }
}
