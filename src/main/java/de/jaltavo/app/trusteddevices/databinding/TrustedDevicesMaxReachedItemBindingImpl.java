/*
 * Concrete binding for the max-reached item. It maps only the root ConstraintLayout and binds no
 * data, so executeBindings just clears the dirty bits that the constructor's invalidateAll set.
 */
package de.jaltavo.app.trusteddevices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class TrustedDevicesMaxReachedItemBindingImpl extends TrustedDevicesMaxReachedItemBinding {

    @NonNull
    public final ConstraintLayout mboundView0;

    public TrustedDevicesMaxReachedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root; no id table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private TrustedDevicesMaxReachedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Called from the constructor after mDirtyFlags' initializer has run, so 0x1 replaces
            // its all-ones start value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so every id is refused.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // hasPendingBindings reports true only until this line clears the flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // 0x1: full rebind pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
