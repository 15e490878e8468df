/*
 * Concrete binding for the filter layout that keeps the view model without binding any data from
 * it. setViewModel only stores the model, onFieldChange never reports a change, and
 * executeBindings merely clears the dirty flags. The constructor maps three slots, keeps the root
 * layout and requests one initial pass.
 */
package de.jaltavo.app.coupon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mx.payback.client.android.R;

public class CouponFilterActivityBindingImpl extends CouponFilterActivityBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The app bar and toolbar are found by id into slots 1 and 2, while slot 0 holds the
        // tagged root layout.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CouponFilterActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private CouponFilterActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (de.jaltavo.core.ui.ds.topappbar.TopAppBarView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets 0x2 and asks for a pass, so hasPendingBindings stays true until executeBindings
        // clears the flags.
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
        // Only variable id 236 is accepted; any other id returns false and the value is ignored.
        if (236 == variableId) {
            setViewModel((de.jaltavo.app.coupon.ui.filter.CouponFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.jaltavo.app.coupon.ui.filter.CouponFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // the layout binds nothing from the view model
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does here; nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set until invalidateAll in the constructor replaces the value with
     * 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
