/*
 * Concrete binding for the home layout. The constructor collects five view slots, hands them to
 * the base class and requests an initial pass. Nothing is bound from data, so the view model is
 * only stored and executeBindings just clears the dirty flags.
 */
package de.jaltavo.app.coupon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mx.payback.client.android.R;

public class CouponHomeFragmentBindingImpl extends CouponHomeFragmentBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The app bar, toolbar, tab layout and view pager are found by id into slots 1 to 4; slot
        // 0 is the root layout.
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    public CouponHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private CouponHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is registered and onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (de.jaltavo.core.ui.ds.topappbar.TopAppBarView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Clears the root layout's binding tag; the views found by id carry no such tag to clear.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from there.
        root.setTag(R.id.dataBinding, this);
        // Sets 0x2, which keeps hasPendingBindings true until executeBindings runs.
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
        // Any id other than 236 yields false, telling the caller that the variable does not belong
        // to this layout.
        if (236 == variableId) {
            setViewModel((de.jaltavo.app.coupon.ui.home.CouponHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.jaltavo.app.coupon.ui.home.CouponHomeViewModel ViewModel) {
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set at first; invalidateAll in the constructor narrows the value to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
