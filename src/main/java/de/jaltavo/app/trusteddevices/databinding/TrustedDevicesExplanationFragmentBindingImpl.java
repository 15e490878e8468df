/*
 * Concrete binding for the explanation screen. It reads the device name and current step from the
 * view model's observable and pushes them into the description view and step indicator. It also
 * wires the next button to post a phone-entry navigation event. Dirty bits select the work: 1 is
 * an observable-wide change, 2 a new view model, 4 and 8 are single properties, and 16 comes from
 * `invalidateAll()`. `onFieldChange()` turns observable callbacks into these bits, and
 * `executeBindings()` masks them per view.
 */
package de.jaltavo.app.trusteddevices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.jaltavo.app.trusteddevices.generated.callback.OnClickListener;
import de.jaltavo.app.trusteddevices.ui.enrollment.explanation.TrustedDevicesExplanationViewModel;
import de.jaltavo.app.trusteddevices.ui.enrollment.explanation.TrustedDevicesExplanationViewModelObservable;
import de.jaltavo.core.android.BaseViewModel;
import de.jaltavo.core.ui.ds.stepindicator.StepIndicatorView;

import mx.payback.client.android.R;

public class TrustedDevicesExplanationFragmentBindingImpl extends TrustedDevicesExplanationFragmentBinding implements OnClickListener.Listener {
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   @Nullable
   public final View.OnClickListener clickListener;
   public long mDirtyFlags;
   @NonNull
   public final Button nextButton;
   @NonNull
   public final ConstraintLayout rootLayout;

   static {
      sViewsWithIds.put(R.id.trusted_devices_explanation_image, 4);
      sViewsWithIds.put(R.id.trusted_devices_explanation_headline, 5);
      sViewsWithIds.put(R.id.trusted_devices_explanation_text1, 6);
      sViewsWithIds.put(R.id.trusted_devices_explanation_text2, 7);
      sViewsWithIds.put(R.id.trusted_devices_explanation_device_image, 8);
   }

   public TrustedDevicesExplanationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Nine slots are filled: the root, three bound views and the five listed views.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
   }

   private TrustedDevicesExplanationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A `localFieldCount` of 1 reserves one observed slot, index 0, which the view model's
      // observable occupies.
      super(bindingComponent, root, 1, (StepIndicatorView)bindings[1], (TextView)bindings[2], (ImageView)bindings[8], (TextView)bindings[5], (ImageView)bindings[4], (TextView)bindings[6], (TextView)bindings[7]);
      this.mDirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.nextButton = (Button)bindings[3];
      this.nextButton.setTag(null);
      this.stepIndicator.setTag(null);
      this.descriptionView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Source id 1 identifies the next button's clicks in `_internalCallbackOnClick()`.
      this.clickListener = new OnClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // The view model is held as `BaseViewModel`, and its observable is cast to the
      // explanation-specific type.
      BaseViewModel viewModel = this.viewModel;
      StepIndicatorView.Entity step = null;
      String deviceName;
      // Mask 31 is the union of all five bits, so any pending change makes the pass re-fetch the
      // observable.
      if ((dirtyFlags & 31L) != 0L) {
         TrustedDevicesExplanationViewModelObservable observable;
         if (viewModel != null) {
            observable = (TrustedDevicesExplanationViewModelObservable)viewModel.getObservable();
         } else {
            observable = null;
         }

         // Registers the current observable in slot 0, so its property changes return through
         // `onFieldChange()` with `localFieldId` 0.
         this.updateRegistration(0, observable);
         // Mask 27 is 1, 2, 8 and 16. If property 60 alone changed, the flags are 8, and 8 & 27 =
         // 8, so the name is reread; 8 & 23 = 0, so the step is skipped.
         if ((dirtyFlags & 27L) != 0L && observable != null) {
            deviceName = (String)observable.getDeviceName();
         } else {
            deviceName = null;
         }

         // Mask 23 is 1, 2, 4 and 16, so property 200 or any wider change rereads the step.
         if ((dirtyFlags & 23L) != 0L && observable != null) {
            step = (StepIndicatorView.Entity)observable.getStep();
         }
      } else {
         deviceName = null;
      }

      // Bit 16 is set only by invalidateAll(), so the next button's listener is attached once.
      if ((dirtyFlags & 16L) != 0L) {
         this.nextButton.setOnClickListener(this.clickListener);
      }

      if ((dirtyFlags & 23L) != 0L) {
         // The step can be null when no view model or observable is present.
         this.stepIndicator.setEntity(step);
      }

      if ((dirtyFlags & 27L) != 0L) {
         TextViewBindingAdapter.setText(this.descriptionView, deviceName);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 16 lies in masks 31, 27 and 23, so a full invalidation refreshes both views and
         // attaches the listener.
         this.mDirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View view) {
      // Uses the view model stored at click time; with none set, the click is ignored.
      TrustedDevicesExplanationViewModel viewModel = this.viewModel;
      if (viewModel != null) {
         viewModel.getNavigationEvents().setValue(TrustedDevicesExplanationViewModel.NavigateToDestinations.PhoneEntry.INSTANCE);
      }
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      // Slot 0 is the only observed field; changes from any other slot are not handled.
      case 0:
         return this.onChangeObservable(fieldId);
      default:
         return false;
      }
   }

   // Marks the dirty bit matching the changed property of the observable.
   public final boolean onChangeObservable(int fieldId) {
      boolean changed;
      // Field id 0 stands for a change to the whole observable, so bit 1 refreshes both the name
      // and the step. Returning true asks the framework to rebind.
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      } else if (fieldId == 200) {
         synchronized(this) {
            // Property 200 maps to bit 4, which only mask 23, the step, includes.
            this.mDirtyFlags |= 4L;
            return true;
         }
      } else if (fieldId == 60) {
         synchronized(this) {
            // Property 60 maps to bit 8, which only mask 27, the device name, includes.
            this.mDirtyFlags |= 8L;
            return true;
         }
      } else {
         changed = false;
      }

      return changed;
   }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (236 == variableId) {
            setViewModel((TrustedDevicesExplanationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

   @Override
   public void setViewModel(@Nullable TrustedDevicesExplanationViewModel viewModel) {
        this.mViewModel = viewModel;
      this.viewModel = viewModel;
      synchronized(this) {
         // Bit 2 is in every mask, so a new view model refreshes the observable registration and
         // both views.
         this.mDirtyFlags |= 2L;
      }

      // Property 236 is reported before the rebind is scheduled.
      this.notifyPropertyChanged(236);
      this.requestRebind();
   }
}
