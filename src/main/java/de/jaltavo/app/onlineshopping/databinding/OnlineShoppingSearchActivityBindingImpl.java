/*
 * Implements the search screen binding, which has no expressions, so executeBindings only clears
 * the dirty mask. The constructor maps three views and clears the root's tag, then marks a full
 * rebind. setVariable accepts id 236 and hands the value to setViewModel, which leaves the
 * binding's state unchanged.
 */
package de.jaltavo.app.onlineshopping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.payback.client.android.R;

public class OnlineShoppingSearchActivityBindingImpl extends OnlineShoppingSearchActivityBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The app bar and toolbar have ids but no expressions, so they sit in slots 1 and 2 after
        // the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public OnlineShoppingSearchActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private OnlineShoppingSearchActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (de.jaltavo.core.ui.ds.topappbar.TopAppBarView) bindings[2]
            );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial mask with the one full-rebind bit, keeping
                // hasPendingBindings true until the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setViewModel(@Nullable de.jaltavo.app.onlineshopping.ui.search.OnlineShoppingSearchViewModel ViewModel) {}

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The only work of a pass is resetting the mask, which makes hasPendingBindings return
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 236 returns true even though setViewModel stores nothing; the cast still fails with a
        // ClassCastException on a value of another type.
        if (236 == variableId) {
            setViewModel((de.jaltavo.app.onlineshopping.ui.search.OnlineShoppingSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
