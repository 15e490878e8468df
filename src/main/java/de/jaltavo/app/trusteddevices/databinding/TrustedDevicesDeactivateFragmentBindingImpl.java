/*
 * Concrete binding for the deactivate screen: it collects the root, the deactivate button and two
 * text views, and wires one click listener to the button. The button gets its listener from
 * `executeBindings()` only when bit 2, which `invalidateAll()` sets, is pending. A click then
 * posts a confirm-deactivation navigation event to whichever view model is stored at that moment.
 * `setViewModel()` stores the model in both inherited fields, marks bit 1, notifies property 236
 * and requests a rebind.
 */
package de.jaltavo.app.trusteddevices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.trusteddevices.generated.callback.OnClickListener;
import de.jaltavo.app.trusteddevices.ui.management.deactivate.TrustedDevicesDeactivateViewModel;

import mx.payback.client.android.R;

public class TrustedDevicesDeactivateFragmentBindingImpl extends TrustedDevicesDeactivateFragmentBinding implements OnClickListener.Listener {
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   @NonNull
   public final Button deactivateButton;
   @Nullable
   public final View.OnClickListener deactivateClickListener;
   public long mDirtyFlags;
   @NonNull
   public final ConstraintLayout rootLayout;

   static {
      sViewsWithIds.put(R.id.trusted_devices_deactivate_headline, 2);
      sViewsWithIds.put(R.id.trusted_devices_deactivate_text, 3);
   }

   public TrustedDevicesDeactivateFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
   }

   private TrustedDevicesDeactivateFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots 2 and 3 pass to the superclass as the headline and text, which it does not keep.
      super(bindingComponent, root, 0, (TextView)bindings[2], (TextView)bindings[3]);
      this.mDirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      // The button comes from slot 1 and its tag is cleared before the root is tagged with this
      // binding.
      this.deactivateButton = (Button)bindings[1];
      this.deactivateButton.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Source id 1 is what `_internalCallbackOnClick()` receives. The listener is built before
      // `invalidateAll()` so the first binding pass can attach it.
      this.deactivateClickListener = new OnClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // The flags are copied and reset under the lock, so bits set while the pass runs stay for
         // the next pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Only invalidateAll() sets bit 2, so the listener is attached on the first bind and not on each
      // view-model change.
      if ((dirtyFlags & 2L) != 0L) {
         this.deactivateButton.setOnClickListener(this.deactivateClickListener);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Pending while any bit is set, for example bit 1 left by `setViewModel()` before the
         // scheduled pass runs.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigning 2 replaces the construction-time -1, so only the listener branch of
         // `executeBindings()` runs on the next pass.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View view) {
      // The view model is read at click time rather than at bind time, so a later `setViewModel()`
      // changes which model receives the event. With no model set, the click does nothing, and
      // `sourceId` is not checked because only one listener exists.
      TrustedDevicesDeactivateViewModel viewModel = this.viewModel;
      if (viewModel != null) {
         // Setting the value on the navigation events object hands the `ConfirmDeactivation`
         // destination to whatever observes it.
         viewModel.getNavigationEvents().setValue(TrustedDevicesDeactivateViewModel.NavigateToDestinations.ConfirmDeactivation.INSTANCE);
      }
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 236 routes to `setViewModel()`; any other id is refused with false.
        if (236 == variableId) {
            setViewModel((TrustedDevicesDeactivateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

   @Override
   public void setViewModel(@Nullable TrustedDevicesDeactivateViewModel viewModel) {
        this.mViewModel = viewModel;
      // Both fields must be written: the click callback reads `viewModel`, and `getViewModel()`
      // returns `mViewModel`.
      this.viewModel = viewModel;
      synchronized(this) {
         // Bit 1 marks a new view model. executeBindings() reads no expression guarded by this bit, so no view
         // update follows from it.
         this.mDirtyFlags |= 1L;
      }

      // Notifies listeners of property 236 before scheduling the binding pass.
      this.notifyPropertyChanged(236);
      this.requestRebind();
   }
}
