/*
 * Declares the data-binding base for the phone edit screen, keeping the phone input layout and the
 * loading indicator for callers. It holds a bindable view model and leaves `setViewModel()` to
 * subclasses.
 */
package de.jaltavo.app.trusteddevices.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;

import de.jaltavo.app.trusteddevices.ui.backup.phone.TrustedDevicesEditPhoneViewModel;

public abstract class TrustedDevicesEditPhoneFragmentBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   @Bindable
   public TrustedDevicesEditPhoneViewModel viewModel;
   @NonNull
   public final TextInputLayout phoneInputLayout;
   @NonNull
   public final CircularProgressIndicator loadingIndicator;

   static {
      DEFAULT_VALUE = 0;
   }

   /**
    * Of the five views passed in, only the phone input layout and the loading indicator are
    * stored; the three text views are not kept.
    */
   public TrustedDevicesEditPhoneFragmentBinding(Object bindingComponent, View root, int localFieldCount, TextView firstTextView, TextInputLayout phoneInputLayout, CircularProgressIndicator loadingIndicator, TextView secondTextView, TextView thirdTextView) {
      super(bindingComponent, root, localFieldCount);
      this.phoneInputLayout = phoneInputLayout;
      this.loadingIndicator = loadingIndicator;
   }

   /**
    * Subclasses decide how a view model set here reaches the views.
    */
   public abstract void setViewModel(@Nullable TrustedDevicesEditPhoneViewModel viewModel);
}
