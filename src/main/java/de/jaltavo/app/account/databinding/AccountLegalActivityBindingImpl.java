/*
 * Concrete binding for the screen with the toolbar and container. It maps the views under a root
 * into an array and passes the slots to the parent constructor. Dirty flags track pending work:
 * invalidateAll marks a rebind, executeBindings clears the flags, and hasPendingBindings reports
 * whether any flag is set. No observable fields are watched, so onFieldChange always reports no
 * change.
 */
package de.jaltavo.app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import de.jaltavo.app.account.ui.legal.LegalViewModel;
import de.jaltavo.core.ui.ds.topappbar.TopAppBarView;

import mx.payback.client.android.R;

public class AccountLegalActivityBindingImpl extends AccountLegalActivityBinding  {

    /**
     * Maps view ids to their slot in the bindings array, toolbar to 1 and container to 2; slot 0
     * holds the root CoordinatorLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.container, 2);
    }
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final CoordinatorLayout mboundView0;

    public AccountLegalActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for three slots, matching the slots 0 to 2 read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AccountLegalActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (TopAppBarView) bindings[1]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 236 is routed to setViewModel. Any other id returns false, so the
        // caller knows the variable was not taken.
        if (236 == variableId) {
            setViewModel((LegalViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LegalViewModel ViewModel) {
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
