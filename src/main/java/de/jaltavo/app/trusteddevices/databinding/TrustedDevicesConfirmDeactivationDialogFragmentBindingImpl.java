/*
 * Binds the deactivation confirmation dialog, whose layout has no click listeners and no bound
 * expressions. The constructor maps three slots, clears the root tag, stores itself on the root
 * and requests a rebind. That rebind only clears the dirty flags. setViewModel stores the model
 * and does nothing else.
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

import de.jaltavo.app.trusteddevices.ui.management.deactivate.TrustedDevicesConfirmDeactivationViewModel;

import mx.payback.client.android.R;

public class TrustedDevicesConfirmDeactivationDialogFragmentBindingImpl extends TrustedDevicesConfirmDeactivationDialogFragmentBinding  {

    /**
     * Slot 1 is the image and slot 2 the headline, both found by view id, and slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trusted_devices_confirm_deactivation_image, 1);
        sViewsWithIds.put(R.id.trusted_devices_confirm_deactivation_headline, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public TrustedDevicesConfirmDeactivationDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private TrustedDevicesConfirmDeactivationDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks bit 0x2 and requests a pass, so hasPendingBindings is true until executeBindings
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next pass, because setViewModel sets no bits
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (236 == variableId) {
            setViewModel((TrustedDevicesConfirmDeactivationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setViewModel(@Nullable TrustedDevicesConfirmDeactivationViewModel ViewModel) {
        // Stores the value only. No dirty bit is set and no rebind is requested, so
        // hasPendingBindings is not changed by this call.
        this.mViewModel = ViewModel;
        // The layout binds nothing from the view model.
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears whatever bits are set, including the 0x2 from construction, and leaves the
            // views untouched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
