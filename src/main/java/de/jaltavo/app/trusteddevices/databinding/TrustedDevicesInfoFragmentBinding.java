/*
 * Declares the data-binding base for the enrollment info screen, holding the view model in two
 * bindable fields. `getViewModel()` returns `mViewModel`, `setViewModel()` is left to subclasses,
 * and `inflate()` creates a binding from the info layout.
 */
package de.jaltavo.app.trusteddevices.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.trusteddevices.ui.enrollment.info.TrustedDevicesInfoViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import mx.payback.client.android.R;

public abstract class TrustedDevicesInfoFragmentBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   @Bindable
   public TrustedDevicesInfoViewModel viewModel;

   static {
      DEFAULT_VALUE = 0;
   }

   /**
    * The two text views and the image are received but none is stored.
    */
   public TrustedDevicesInfoFragmentBinding(Object bindingComponent, View root, int localFieldCount, TextView firstTextView, ImageView image, TextView secondTextView) {
      super(bindingComponent, root, localFieldCount);
   }

   @Bindable
   public TrustedDevicesInfoViewModel mViewModel;

   public abstract void setViewModel(@Nullable TrustedDevicesInfoViewModel viewModel);

   @Nullable
   public TrustedDevicesInfoViewModel getViewModel() {
      return mViewModel;
   }

  @NonNull
  public static TrustedDevicesInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the info layout with no binding component and casts the result to this base type.
    return (TrustedDevicesInfoFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trusted_devices_info_fragment, parent, attachToParent, null);
  }
}
