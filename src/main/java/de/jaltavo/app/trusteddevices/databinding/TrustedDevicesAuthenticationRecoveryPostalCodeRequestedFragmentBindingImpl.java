/*
 * Connects the postal-code-requested screen's close button to its view model. The constructor maps
 * the tree into five slots, clears the root and button tags, stores itself on the root and leaves
 * only the listener bit dirty, so the first executeBindings pass attaches the single click
 * listener. A click reads the current view model and, when one is present, posts the
 * close-recovery-flow destination. setViewModel marks a separate bit and requests a rebind, but
 * that pass attaches nothing new.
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
import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.coderequested.TrustedDevicesAuthenticationRecoveryPostalCodeRequestedViewModel;

import mx.payback.client.android.R;

public class TrustedDevicesAuthenticationRecoveryPostalCodeRequestedFragmentBindingImpl extends TrustedDevicesAuthenticationRecoveryPostalCodeRequestedFragmentBinding implements OnClickListener.Listener {

    /**
     * Slots 2 to 4 are found by view id. Slot 2 is the image, slot 3 reaches the superclass as
     * title and slot 4 as subtitle.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trusted_devices_recovery_postal_code_pointee, 2);
        sViewsWithIds.put(R.id.trusted_devices_recovery_postal_code_requested_title, 3);
        sViewsWithIds.put(R.id.trusted_devices_recovery_postal_code_requested, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // variables
    @Nullable
    public final View.OnClickListener mCallback19;

    public TrustedDevicesAuthenticationRecoveryPostalCodeRequestedFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the close button, then the three views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private TrustedDevicesAuthenticationRecoveryPostalCodeRequestedFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.closeButton.setTag(null);
        // With the tags cleared, the root carries this binding under the dataBinding key so that
        // it can be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback19 = new OnClickListener(this, 1);
        // Leaves only bit 0x2 set, so the first pass attaches mCallback19 to the close button and
        // then clears the flags.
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
            // Any set bit counts as pending, including the viewModel bit, which leads to no view
            // update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 236 is handled. Other ids return false, and a wrongly typed object throws a
        // ClassCastException at the cast.
        if (236 == variableId) {
            setViewModel((TrustedDevicesAuthenticationRecoveryPostalCodeRequestedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrustedDevicesAuthenticationRecoveryPostalCodeRequestedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: flags at 0x0 become 0x1. The next pass finds 0x1 & 0x2 == 0, so it only
            // clears the flags, and the listener reads the new model on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the bits under the lock, so a change made during the pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only after a full invalidation, because it reads the view model
        // when the click happens rather than at bind time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(mCallback19);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        TrustedDevicesAuthenticationRecoveryPostalCodeRequestedViewModel viewModel = mViewModel;

        // sourceId is not checked because this binding has a single listener. A null view model
        // makes the click do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.getNavigationEvent().setValue(TrustedDevicesAuthenticationRecoveryPostalCodeRequestedViewModel.NavigateToDestination.CloseRecoveryFlow.INSTANCE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
