/*
 * Concrete binding for the confirm-deregister dialog: it maps the inflated views into slots and
 * tags the root so the view can be traced back to this binding. It then keeps a dirty-flag word
 * that `invalidateAll()` sets and `executeBindings()` clears. No layout expression reads the view
 * model, so a binding pass changes no view, and storing a view model schedules nothing.
 */
package de.jaltavo.app.trusteddevices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.trusteddevices.ui.management.list.remove.TrustedDevicesConfirmDeregisterViewModel;

import mx.payback.client.android.R;

public class TrustedDevicesConfirmDeregisterDialogFragmentBindingImpl extends TrustedDevicesConfirmDeregisterDialogFragmentBinding {
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;
   @NonNull
   public final ConstraintLayout rootLayout;

   static {
      sViewsWithIds.put(R.id.trusted_devices_confirm_deregister_image, 1);
      sViewsWithIds.put(R.id.trusted_devices_confirm_deregister_headline, 2);
   }

   public TrustedDevicesConfirmDeregisterDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Three slots are collected, matching the root plus the two views listed in `sViewsWithIds`.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
   }

   private TrustedDevicesConfirmDeregisterDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 2 is handed on as the headline and slot 1 as the image, so the superclass argument
      // order differs from the slot order.
      super(bindingComponent, root, 0, (TextView)bindings[2], (ImageView)bindings[1]);
      // Every bit is set first; invalidateAll() then replaces this with bit 2.
      this.mDirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      // Tags the root with this binding so the binding can be found again from the inflated view.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // Nothing reads the flags before they are cleared, so a pass only marks the binding as up
         // to date.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Any set bit, including the -1 set during construction, counts as pending until
         // `executeBindings()` runs.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 2 overwrites whatever was set; `requestRebind()` then schedules the pass that
         // clears it.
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
        // Only variable id 236 is accepted; any other id returns false, and the view model is not
        // cast or stored.
        if (236 == variableId) {
            setViewModel((TrustedDevicesConfirmDeregisterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

   @Override
   public void setViewModel(@Nullable TrustedDevicesConfirmDeregisterViewModel viewModel) {
        // Only stores the reference: no dirty bit, property notification or rebind follows, so a
        // later view model change reaches no view.
        this.mViewModel = viewModel;
   }
}
