/*
 * Concrete binding for the list layout with a single view slot, the root layout. setViewModel
 * stores the view model, but nothing is bound from it. executeBindings only clears the dirty flags
 * that invalidateAll set.
 */
package de.jaltavo.app.coupon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mx.payback.client.android.R;

public class CouponListFragmentBindingImpl extends CouponListFragmentBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CouponListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing null for the id map means only the tagged root is collected, into the one slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private CouponListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag after the root has been collected.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets 0x2 and requests a pass; hasPendingBindings reports true until executeBindings
        // resets the flags to 0.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 236 reaches setViewModel; any other id returns false.
        if (236 == variableId) {
            setViewModel((de.jaltavo.app.coupon.ui.list.CouponListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.jaltavo.app.coupon.ui.list.CouponListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // the layout binds nothing from the view model
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no change is ever
        // reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
