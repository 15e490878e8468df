/*
 * Makes a tap on the bottom-sheet activity's root layout finish it through its view model. The
 * constructor maps four slots, clears the root tag, stores itself on the root and leaves only the
 * listener bit dirty, so the first executeBindings pass attaches the click listener to the root. A
 * click reads the current view model and, when one is present, posts the Finish destination.
 * setViewModel marks its own bit and requests a rebind, but that pass attaches nothing new.
 */
package de.jaltavo.app.trusteddevices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.card.MaterialCardView;

import de.jaltavo.app.trusteddevices.generated.callback.OnClickListener;
import de.jaltavo.app.trusteddevices.ui.TrustedDevicesViewModel;

import mx.payback.client.android.R;

public class TrustedDevicesBottomSheetActivityBindingImpl extends TrustedDevicesBottomSheetActivityBinding implements OnClickListener.Listener {

    /**
     * Slots 1 to 3 are found by view id: the card, the drag image and the navigation host. Slot 0
     * is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet_view_container, 1);
        sViewsWithIds.put(R.id.brackdrop_drag_image, 2);
        sViewsWithIds.put(R.id.nav_host, 3);
    }
    // views
    @NonNull
    public final CoordinatorLayout mboundView0;
    // variables
    @Nullable
    public final View.OnClickListener mCallback1;

    public TrustedDevicesBottomSheetActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TrustedDevicesBottomSheetActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[1]
            , (ImageView) bindings[2]
            , (FragmentContainerView) bindings[3]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root keeps this binding under the dataBinding key so the binding can be found from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Leaves only bit 0x2 set, so the first pass attaches mCallback1 to the root layout.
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
            // The viewModel bit also counts as pending, although executeBindings does nothing for
            // it except clear it.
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
        // ClassCastException.
        if (236 == variableId) {
            setViewModel((TrustedDevicesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrustedDevicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: flags at 0x0 become 0x1. The next pass finds 0x1 & 0x2 == 0 and only clears
            // the flags.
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
            // Takes and resets the bits under the lock, so a change made during the pass starts a
            // new set of bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener sits on the root layout itself, so any tap that reaches the root
            // triggers the finish event.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        TrustedDevicesViewModel viewModel = mViewModel;

        // There is a single listener, so sourceId is not checked. A null view model makes the tap
        // do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.getNavigationEvent().setValue(TrustedDevicesViewModel.NavigateToDestinations.Finish.INSTANCE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
