/*
 * Binds the pending-requests layout, mapping its root, text and list views but binding no data:
 * executeBindings only clears the dirty bits. setViewModel stores the view model without marking a
 * dirty bit or requesting a rebind, so a change reaches only code that reads getViewModel.
 */
package de.jaltavo.app.trusteddevices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import de.jaltavo.app.trusteddevices.ui.management.pendingrequests.TrustedDevicesPendingRequestsViewModel;

import mx.payback.client.android.R;

public class TrustedDevicesPendingRequestsFragmentBindingImpl extends TrustedDevicesPendingRequestsFragmentBinding {

    /**
     * Slots for views found by id: text 1, list 2. Slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trusted_devices_pending_requests_text, 1);
        sViewsWithIds.put(R.id.trusted_devices_pending_requests_list, 2);
    }

    @NonNull
    public final ConstraintLayout mboundView0;

    public TrustedDevicesPendingRequestsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TrustedDevicesPendingRequestsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list (slot 2) comes before the text (slot 1) because arguments follow the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Runs after mDirtyFlags' all-ones initializer, so the constructor leaves 0x2 pending
            // until the first executeBindings.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable id 236 is accepted; other ids return false.
        if (236 == variableId) {
            setViewModel((TrustedDevicesPendingRequestsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrustedDevicesPendingRequestsViewModel ViewModel) {
        // No dirty bit, notification or rebind follows, so hasPendingBindings is unaffected by
        // this call.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Nothing is bound, so this pass only resets the flags that hasPendingBindings
            // reports.
            mDirtyFlags = 0;
        }
    }
    // 0x2: full rebind pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
