/*
 * Wires the accept button of the approval accept screen to its view model. The constructor
 * schedules one binding pass, which attaches a single click listener. After that, clicks go
 * through _internalCallbackOnClick to the current view model. Setting a new model only requests a
 * rebind and touches no view.
 */
package de.jaltavo.app.trusteddevices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.trusteddevices.generated.callback.OnClickListener;
import de.jaltavo.app.trusteddevices.ui.authenticate.approval.accept.TrustedDevicesApprovalAcceptViewModel;

import mx.payback.client.android.R;

public class TrustedDevicesAuthenticateAcceptFragmentBindingImpl extends TrustedDevicesAuthenticateAcceptFragmentBinding implements OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 view model replaced, 0x2 full invalidation; only 0x2 causes any work in
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback0;

    static {
        // Image and text are located by id into slots 2 and 3; slot 1 holds the tagged accept
        // button and slot 0 the root.
        sViewsWithIds.put(R.id.trusted_devices_authenticate_accept_image, 2);
        sViewsWithIds.put(R.id.trusted_devices_authenticate_accept_text, 3);
    }

    public TrustedDevicesAuthenticateAcceptFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                               @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TrustedDevicesAuthenticateAcceptFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is watched, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (Button) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.acceptButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback0 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 236 is accepted; other ids return false.
        if (236 == variableId) {
            setViewModel((TrustedDevicesApprovalAcceptViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrustedDevicesApprovalAcceptViewModel viewModel) {
        this.mViewModel = viewModel;
        this.viewModel = viewModel;
        synchronized (this) {
            // Sets 0x1, which executeBindings ignores. Because the click handler reads
            // this.viewModel directly, the next click still uses the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(236);
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        // Posts null to confirmationEvent. Clicks arriving with no view model are dropped.
        TrustedDevicesApprovalAcceptViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.getConfirmationEvent().setValue(null);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Example: after the constructor, dirty is 0x2, so the listener is attached. A later
        // setViewModel gives 0x1, and 0x1 & 0x2 = 0, so nothing is rebound.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.acceptButton.setOnClickListener(mCallback0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
