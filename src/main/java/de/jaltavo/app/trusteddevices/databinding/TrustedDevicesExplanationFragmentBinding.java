/*
 * Declares the data-binding base for the explanation step of enrollment. It keeps the step
 * indicator and description view for callers and holds the view model in two bindable fields.
 * `inflate()` builds a binding from the explanation layout.
 */
package de.jaltavo.app.trusteddevices.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.trusteddevices.ui.enrollment.explanation.TrustedDevicesExplanationViewModel;
import de.jaltavo.core.ui.ds.stepindicator.StepIndicatorView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import mx.payback.client.android.R;

public abstract class TrustedDevicesExplanationFragmentBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   @NonNull
   public final StepIndicatorView stepIndicator;
   @NonNull
   public final TextView descriptionView;
   @Bindable
   public TrustedDevicesExplanationViewModel viewModel;

   static {
      DEFAULT_VALUE = 0;
   }

   /**
    * Of the seven views received, only the step indicator and the description view are stored; the
    * images, headline and two text views are not kept.
    */
   public TrustedDevicesExplanationFragmentBinding(Object bindingComponent, View root, int localFieldCount, StepIndicatorView stepIndicator, TextView descriptionView, ImageView deviceImage, TextView headline, ImageView image, TextView text1, TextView text2) {
      super(bindingComponent, root, localFieldCount);
      this.stepIndicator = stepIndicator;
      this.descriptionView = descriptionView;
   }

   @Bindable
   public TrustedDevicesExplanationViewModel mViewModel;

   public abstract void setViewModel(@Nullable TrustedDevicesExplanationViewModel viewModel);

   @Nullable
   public TrustedDevicesExplanationViewModel getViewModel() {
      return mViewModel;
   }

  @NonNull
  public static TrustedDevicesExplanationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the explanation layout with no binding component and casts the result to this type.
    return (TrustedDevicesExplanationFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trusted_devices_explanation_fragment, parent, attachToParent, null);
  }
}
