/*
 * Binds the pending-authentication layout to its view model and wires one button that dismisses
 * the screen. The constructor fills seven view slots, hands the lock icon, animation, text, title
 * and extra-info views to the parent, and marks a full rebind. executeBindings attaches the click
 * listener when that bit is present. A click reads the view model stored at that moment and sets
 * its dismiss event's value to null. Dirty bits change only while synchronized on this binding.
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

import com.airbnb.lottie.LottieAnimationView;

import de.jaltavo.app.trusteddevices.generated.callback.OnClickListener;
import de.jaltavo.app.trusteddevices.ui.authenticate.pending.TrustedDevicesPendingAuthenticationViewModel;

import mx.payback.client.android.R;

public class TrustedDevicesPendingAuthenticationFragmentBindingImpl extends TrustedDevicesPendingAuthenticationFragmentBinding implements OnClickListener.Listener {

    /**
     * Slots for views found by id: lock icon 2, title 3, text 4, animation 5, extra info 6. Slot 0
     * is the root and slot 1 the button.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trusted_devices_pending_authentication_lock_icon, 2);
        sViewsWithIds.put(R.id.trusted_devices_pending_authentication_title, 3);
        sViewsWithIds.put(R.id.trusted_devices_pending_authentication_text, 4);
        sViewsWithIds.put(R.id.trusted_devices_pending_authentication_lottie, 5);
        sViewsWithIds.put(R.id.trusted_devices_pending_extra_info, 6);
    }

    // 0x1: view model changed, 0x2: full rebind pending
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mButtonClickListener;
    @NonNull
    public final Button mboundView1;

    public TrustedDevicesPendingAuthenticationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private TrustedDevicesPendingAuthenticationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so the text
        // is slot 4 and the title slot 3.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (LottieAnimationView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mButtonClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending view-model bit with the full-rebind bit.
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
        // Only variable id 236 is accepted; other ids return false, and a wrong type fails the
        // cast.
        if (236 == variableId) {
            setViewModel((TrustedDevicesPendingAuthenticationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrustedDevicesPendingAuthenticationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(236);
        // Marks 0x1, reports id 236 and asks for a rebind. executeBindings acts only on 0x2, so
        // this alone changes no view.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear happen under one lock, so a bit set meanwhile survives to the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mButtonClickListener);
        }
    }

    // Called by the generated click listener of the button
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        // With no view model set, the click is ignored; sourceId is not checked because only one
        // listener exists.
        TrustedDevicesPendingAuthenticationViewModel viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.getDismissEvent().setValue(null);
        }
    }
}
