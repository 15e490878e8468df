/*
 * Binds the trusted-devices info layout to a TrustedDevicesInfoViewModel and wires its one button.
 * The constructor maps the views into a slot array, passes the headline, image and text views to
 * the parent, and marks a full rebind. executeBindings attaches the click listener when it sees
 * that bit. Clicks arrive in _internalCallbackOnClick, which reads the view model stored at that
 * moment and posts a Login navigation event. Dirty bits are read and written only while
 * synchronized on this binding.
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

import de.jaltavo.app.trusteddevices.generated.callback.OnClickListener;
import de.jaltavo.app.trusteddevices.ui.enrollment.info.TrustedDevicesInfoViewModel;

import mx.payback.client.android.R;

public class TrustedDevicesInfoFragmentBindingImpl extends TrustedDevicesInfoFragmentBinding implements OnClickListener.Listener {

    /**
     * Slots in the bindings array for views found by id: image 2, headline 3, text 4. Slot 0 is
     * the root and slot 1 the button.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trusted_devices_info_image, 2);
        sViewsWithIds.put(R.id.trusted_devices_info_headline, 3);
        sViewsWithIds.put(R.id.trusted_devices_info_text, 4);
    }

    // 0x1: view model changed, 0x2: full rebind pending
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mButtonClickListener;
    @NonNull
    public final Button mboundView1;

    public TrustedDevicesInfoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, cover the root, the button and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TrustedDevicesInfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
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
            // Assigns instead of ORing, so a pending view-model bit is replaced by the full-rebind
            // bit.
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
        // Only variable id 236 is accepted; other ids return false, and a wrong type for 236 fails
        // the cast.
        if (236 == variableId) {
            setViewModel((TrustedDevicesInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrustedDevicesInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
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
        synchronized (this) {
            // Copying and clearing in one locked step means a bit set after this point waits for
            // the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A view-model change alone (flags 0x1) rebinds nothing, since the click handler reads
        // mViewModel only when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mButtonClickListener);
        }
    }

    // Called by the generated click listener of the button
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId goes unchecked because only one listener exists; with no view model set, the
        // click does nothing.
        TrustedDevicesInfoViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.getNavigateEvents().setValue(TrustedDevicesInfoViewModel.NavigateToDestinations.Login.INSTANCE);
        }
    }
}
