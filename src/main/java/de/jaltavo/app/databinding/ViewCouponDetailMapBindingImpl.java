/*
 * Drives the coupon map section: it shows or hides five views from the MapSectionViewModel's
 * observable state, and it routes taps on the map icon through handleClick. setViewModel and
 * property-change callbacks from the registered state object each set one bit in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the flags under the lock, re-reads only
 * the state fields whose masks match, and pushes those values into the views. State is re-fetched
 * from the model on every rebind and re-registered at local field slot 0, so replacing the model
 * also moves the change listener.
 */
package de.jaltavo.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.generated.callback.OnClickListener;
import de.jaltavo.app.ui.coupons.detail.MapSectionViewModel;
import de.jaltavo.app.ui.coupons.detail.MapSectionViewModelObservable;
import de.jaltavo.core.android.BaseViewModel;
import de.jaltavo.core.interactor.CheckPermissionInteractor;

import mx.payback.client.android.R;

public class ViewCouponDetailMapBindingImpl extends ViewCouponDetailMapBinding implements OnClickListener.Listener {

    /**
     * Bits used: 0x1 is state object changed as a whole, 0x2 is new view model, 0x4 to 0x40 are
     * single state properties, and 0x80 is full invalidation.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final FrameLayout mboundView3;
    @Nullable
    public final View.OnClickListener mCallback1;

    public ViewCouponDetailMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are filled from the layout's bound views with no id table: 0 is the root
        // RelativeLayout, 1 nameText, 2 mapIcon, 3 the FrameLayout, 4 hoursText and 5 addressText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }
    private ViewCouponDetailMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, which holds the map section state.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            );
        this.addressText.setTag(null);
        this.nameText.setTag(null);
        this.mapIcon.setTag(null);
        this.hoursText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 routes map icon clicks back to handleClick.
        mCallback1 = new OnClickListener(this, 1);
        // Must run after mCallback1 exists, because the 0x80 pass of executeBindings attaches it
        // to the icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is included in every mask in executeBindings, so the next pass re-reads all
                // five visibilities and sets the click listener.
                mDirtyFlags = 0x80L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the state registered in executeBindings, is observed; a true result tells
        // the base class to schedule a rebind, and any other slot returns false.
        switch (localFieldId) {
            case 0 : {
                MapSectionViewModelObservable viewModelState = (MapSectionViewModelObservable) object;
                return onChangeViewModelStateViewModel(fieldId);
            }
        }
        return false;
    }

    // Marks the dirty bit belonging to the changed property of the view model state
    public final boolean onChangeViewModelStateViewModel(int fieldId) {
        switch (fieldId) {
            // Field 0 sets bit 0x1, which every mask in executeBindings includes, so all five
            // visibilities are read again.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Each other field id sets one bit that a single mask tests; for example, 95 gives
            // 0x4, which only 0x87 contains, so only nameText's visibility is refreshed.
            case 95: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 103: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 125: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 102: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 62: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        // An unlisted field id changes no flag and triggers no rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id other than 236 is rejected with false.
        if (236 == variableId) {
            setViewModel((MapSectionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MapSectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in all five masks, because a new model may bring a different state
            // object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(236);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means changes that arrive during the
            // pass set new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelNameVisibility = 0;
        int viewModelContainerVisibility = 0;
        int viewModelHoursVisibility = 0;
        int viewModelMapIconVisibility = 0;
        int viewModelAddressVisibility = 0;
        // With a null model, the state stays null and every visibility keeps its default of 0,
        // which is View.VISIBLE.
        BaseViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xffL) != 0) {
            MapSectionViewModelObservable viewModelState = null;
            if (viewModel != null) {
                // getObservable() must return a MapSectionViewModelObservable, or this cast fails.
                viewModelState = (MapSectionViewModelObservable) viewModel.getObservable();
            }
            // Re-registering on each pass moves the listener to the current state; passing null
            // drops it.
            updateRegistration(0, viewModelState);

            // 0x87 covers bits 0x80, 0x4, 0x2 and 0x1. The other masks differ only in their single
            // property bit: 0x8, 0x10, 0x20 or 0x40.
            if ((dirtyFlags & 0x87L) != 0) {
                    if (viewModelState != null) {
                        viewModelNameVisibility = viewModelState.containerVisibility;
                    }
            }
            if ((dirtyFlags & 0x8bL) != 0) {
                    if (viewModelState != null) {
                        viewModelMapIconVisibility = viewModelState.mapVisibility;
                    }
            }
            if ((dirtyFlags & 0x93L) != 0) {
                    if (viewModelState != null) {
                        viewModelContainerVisibility = viewModelState.progressVisibility;
                    }
            }
            if ((dirtyFlags & 0xa3L) != 0) {
                    if (viewModelState != null) {
                        viewModelHoursVisibility = viewModelState.markerVisibility;
                    }
            }
            if ((dirtyFlags & 0xc3L) != 0) {
                    if (viewModelState != null) {
                        viewModelAddressVisibility = viewModelState.titleVisibility;
                    }
            }
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            this.addressText.setVisibility(viewModelAddressVisibility);
        }
        if ((dirtyFlags & 0x87L) != 0) {
            this.nameText.setVisibility(viewModelNameVisibility);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The listener is attached only on a full invalidation, because it never changes
            // afterward.
            this.mapIcon.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x8bL) != 0) {
            this.mapIcon.setVisibility(viewModelMapIconVisibility);
        }
        if ((dirtyFlags & 0xa3L) != 0) {
            this.hoursText.setVisibility(viewModelHoursVisibility);
        }
        if ((dirtyFlags & 0x93L) != 0) {
            // mboundView3 takes progressVisibility, which comes in through the 0x10 bit.
            this.mboundView3.setVisibility(viewModelContainerVisibility);
        }
    }

    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        MapSectionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // Acts only when a model is present and location permission is missing; if permission is
        // granted, the tap does nothing here.
        if (viewModelJavaLangObjectNull
                && !viewModel.getCheckPermissionInteractor().hasPermission(CheckPermissionInteractor.Permission.LOCATION)) {
            // Setting the error visibility on the observable makes the error show through that
            // state, and a tracking event for the click is recorded.
            viewModel.getObservable().setErrorVisibility(1);
            viewModel.trackAction(R.string.adb_coupon_map_dummy_click);
        }
    }
}
