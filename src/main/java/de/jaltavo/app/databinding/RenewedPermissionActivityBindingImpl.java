/*
 * Binds the renewed permission activity's layout, which has a coordinator root, an app bar layout,
 * a toolbar and a fragment container, and no variables or observed fields. The public constructor
 * has ViewDataBinding.mapBindings fill a four-slot array from the id table. The private
 * constructor hands the slots to the parent, which keeps only the root and the top app bar. With
 * nothing bound, the rebind cycle reduces to setting and clearing a single dirty flag.
 */
package de.jaltavo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.jaltavo.core.ui.ds.topappbar.TopAppBarView;

import mx.payback.client.android.R;

public class RenewedPermissionActivityBindingImpl extends RenewedPermissionActivityBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // The view with R.id.toolbar lands in slot 2 and becomes the parent's topAppBar; slot 0 is
        // left for the root.
        SparseIntArray sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.fragment_container, 3);
        viewIds = sViewsWithIds;
    }
    /**
     * Starts with every bit set, so a binding is pending even before invalidateAll narrows it to
     * the single flag.
     */
    public long mDirtyFlags = -1L;

    public RenewedPermissionActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 covers the root and the three mapped ids; null means there are no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }
    private RenewedPermissionActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing is observed; slot 3 (fragment container) is passed before
        // slot 1 (app bar layout) to match the parent's parameter order.
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[0]
            , (FrameLayout) bindings[3]
            , (AppBarLayout) bindings[1]
            , (TopAppBarView) bindings[2]
            );
        this.rootLayout.setTag(null);
        // Registers this binding on the root under R.id.dataBinding so that binding lookups for
        // that view return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flag: 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until the next executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole rebind, since no view takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
