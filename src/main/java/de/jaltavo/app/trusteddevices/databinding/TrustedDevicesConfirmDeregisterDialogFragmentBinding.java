package de.jaltavo.app.trusteddevices.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.trusteddevices.ui.management.list.remove.TrustedDevicesConfirmDeregisterViewModel;

/**
 * Abstract base for the confirm-deregister dialog binding. The constructor hands only the first
 * three arguments to ViewDataBinding; headline and image are not kept.
 */
public abstract class TrustedDevicesConfirmDeregisterDialogFragmentBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
   }

   public TrustedDevicesConfirmDeregisterDialogFragmentBinding(Object bindingComponent, View root, int localFieldCount, TextView headline, ImageView image) {
      super(bindingComponent, root, localFieldCount);
   }

   public abstract void setViewModel(@Nullable TrustedDevicesConfirmDeregisterViewModel viewModel);
}
