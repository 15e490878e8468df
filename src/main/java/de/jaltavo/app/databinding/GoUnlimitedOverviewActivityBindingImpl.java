/*
 * Binds the partner overview screen to a GoUnlimitedPartnerViewModel. The view model's observable
 * supplies a loading flag and an empty-page flag, which set the visibility of the progress
 * indicator and of the empty view. mDirtyFlags carries one bit per input, set by invalidateAll, by
 * setViewModel and by property changes relayed through onFieldChange. executeBindings applies each
 * flag only when a bit in its mask is set. The observable is registered again on every pass that
 * reads it, so changes on a newly set view model are observed.
 */
package de.jaltavo.app.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import mx.payback.client.android.R;

public class GoUnlimitedOverviewActivityBindingImpl extends GoUnlimitedOverviewActivityBinding {

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        // Indexes 3 to 5 are found by id, while 0 to 2 are the root, the progress indicator and
        // the empty view, giving an array of 6.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.app_bar, 3);
        viewIds.put(R.id.toolbar, 4);
        viewIds.put(R.id.goUnlimitedPartners, 5);
    }
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;
    public GoUnlimitedOverviewActivityBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    // the views are mapped once and then handed to the real constructor
    private GoUnlimitedOverviewActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1: the only observed field, local index 0, is the view model's
        // observable.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (de.jaltavo.core.ui.widget.EmptyViewLegacy) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[1]
                , (de.jaltavo.core.ui.ds.topappbar.TopAppBarView) bindings[4]
        );
        this.emptyView.setTag(null);
        this.progressIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit and lies in both masks, 0x17 and 0x1b.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 236 is the id of the viewModel variable
        if (236 == variableId) {
            setViewModel((de.jaltavo.app.ui.feed.gounlimited.GoUnlimitedPartnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable de.jaltavo.app.ui.feed.gounlimited.GoUnlimitedPartnerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new view model refreshes both visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of all properties
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 92) {
            // Property 92 maps to bit 0x4, found only in mask 0x17, which drives the progress
            // indicator.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 73) {
            // Property 73 maps to bit 0x8, found only in mask 0x1b, which drives the empty view.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other property id returns false and so triggers no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.jaltavo.app.ui.feed.gounlimited.GoUnlimitedPartnerViewModel viewModel = mViewModel;
        boolean viewModelEmptyPage = false;
        boolean viewModelLoading = false;
        de.jaltavo.app.ui.feed.gounlimited.GoUnlimitedPartnerViewModelObservable viewModelObservable = null;
        boolean emptyViewVISIBLEAndRecyclerViewGONEJavaLangObjectNull = false;

        // 0x1f is every input bit. The local-only bits 0x20 and 0x40 are added below and are never
        // stored in mDirtyFlags.
        if ((dirtyFlags & 0x1fL) != 0) {
                    // read viewModel
                    viewModelObservable = (de.jaltavo.app.ui.feed.gounlimited.GoUnlimitedPartnerViewModelObservable) (viewModel != null ? viewModel.getObservable() : null);
                updateRegistration(0, viewModelObservable);

                if ((dirtyFlags & 0x17L) != 0) {
                        // Without an observable, loading falls back to false and the indicator is
                        // hidden.
                        viewModelLoading = (viewModelObservable != null) ? viewModelObservable.getGoUnlimitedloading() : false;
                }
                if ((dirtyFlags & 0x1bL) != 0) {
                        viewModelEmptyPage = (viewModelObservable != null) ? viewModelObservable.getEmptyGoUnlimitedPage() : false;
                        // The chosen branch is recorded in the local flags: 0x40 for an empty
                        // page, 0x20 otherwise.
                        if(viewModelEmptyPage) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                }
        }
        // With an empty page the 0x40 bit is set and the result is true. With a non-empty page
        // this block is skipped and the value stays false, so the empty view's visibility matches
        // the empty-page flag.
        if ((dirtyFlags & 0x1bL) != 0 && viewModelEmptyPage) {
                emptyViewVISIBLEAndRecyclerViewGONEJavaLangObjectNull = ((dirtyFlags & 0x40L) != 0) ? viewModelEmptyPage : false;
        }
        if ((dirtyFlags & 0x1bL) != 0) {

                // Applied only when an empty-page input changed, so an update to the loading flag
                // alone leaves the empty view as it was.
                MediaSessionCompat.setVisible(this.emptyView, emptyViewVISIBLEAndRecyclerViewGONEJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x17L) != 0) {

                // Runs only for bits in 0x17, so a change to property 73 alone leaves the
                // indicator untouched.
                MediaSessionCompat.setVisible(this.progressIndicator, viewModelLoading);
        }
    }
}
