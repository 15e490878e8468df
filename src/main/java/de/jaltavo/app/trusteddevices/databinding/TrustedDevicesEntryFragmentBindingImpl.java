/*
 * Concrete binding for the entry screen, which only maps the root and a progress bar and tags the
 * root with itself. It keeps a dirty-flag word that `invalidateAll()` sets and `executeBindings()`
 * clears. No view reads the view model, so a binding pass only clears the flags.
 */
package de.jaltavo.app.trusteddevices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import de.jaltavo.app.trusteddevices.ui.TrustedDevicesEntryViewModel;

import mx.payback.client.android.R;

public class TrustedDevicesEntryFragmentBindingImpl extends TrustedDevicesEntryFragmentBinding {
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;
   @NonNull
   public final ConstraintLayout rootLayout;

   static {
      sViewsWithIds.put(R.id.loading_progress_bar, 1);
   }

   public TrustedDevicesEntryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Two slots are filled: the root and the progress bar.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
   }

   private TrustedDevicesEntryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 1 goes to the superclass as the progress bar, which it does not keep.
      super(bindingComponent, root, 0, (CircularProgressIndicator)bindings[1]);
      this.mDirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      // Tags the root with this binding so the binding can be found from the view.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // Clearing the flags is the whole pass; no view is written.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Reports true from construction until the first `executeBindings()` runs.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 2 replaces any earlier flags before the pass is scheduled.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 236 is the only one handled; other ids return false.
        if (236 == variableId) {
            setViewModel((TrustedDevicesEntryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

   @Override
   public void setViewModel(@Nullable TrustedDevicesEntryViewModel viewModel) {
        // Stores the view model without marking flags or requesting a rebind.
        this.mViewModel = viewModel;
   }
}
