/*
 * Binds the coupon detail screen to its view model. setViewModel and observable changes set bits
 * in mDirtyFlags, and requestRebind schedules a pass. executeBindings then reads the view model's
 * observable, pushes the coupon entity into couponView, and sets the progress indicator and scroll
 * view to opposite visibilities. Bit 0x1 marks a whole-observable change, 0x2 a new view model,
 * 0x4 and 0x8 changes to observable fields 118 and 80, and 0x10 a full invalidation. Every read
 * and write of mDirtyFlags happens under the instance lock.
 */
package de.jaltavo.app.coupon.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.coupon.ui.detail.CouponDetailViewModelObservable;

import mx.payback.client.android.R;

public class CouponDetailActivityBindingImpl extends CouponDetailActivityBinding {

    /**
     * Maps the view ids of the app bar and toolbar to binding slots 4 and 5. The views in slots 0
     * to 3 are found by their tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CouponDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects six slots: the root at 0, the scroll view, coupon view and progress indicator
        // at 1 to 3, and the id-mapped views at 4 and 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CouponDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the view model's observable, which
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (de.jaltavo.core.ui.ds.coupon.CouponView) bindings[2]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (de.jaltavo.core.ui.ds.topappbar.TopAppBarView) bindings[5]
            );
        // Clears the binding tags that the layout placed on the tagged views once they have been
        // collected.
        this.couponView.setTag(null);
        this.progressIndicator.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        // Stores this binding on the root view so it can be found again from the root.
        root.setTag(R.id.dataBinding, this);
        // Sets only the full-invalidation bit 0x10, which every mask in executeBindings includes,
        // so the first pass binds everything.
        invalidateAll();
    }

    /**
     * Any set bit means a pass is still owed, including the all-ones value the field starts with.
     */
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                // local field 0 always holds the view model's observable
                CouponDetailViewModelObservable viewModelObservable = (CouponDetailViewModelObservable) object;
                return onChangeViewModelObservable(fieldId);
        }
        return false;
    }
    /**
     * Marks only the parts that depend on the changed field. Field 80 sets 0x8, which falls in the
     * entity mask 0x1b. Field 118 sets 0x4, which falls in the loading mask 0x17. Any other field
     * id returns false and leaves the views untouched.
     */
    public final boolean onChangeViewModelObservable(int fieldId) {
        if (fieldId == mx.payback.client.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (236 == variableId) {
            setViewModel((de.jaltavo.app.coupon.ui.detail.CouponDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.jaltavo.app.coupon.ui.detail.CouponDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in both 0x1b and 0x17, so a new model refreshes the entity and both
            // visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(236);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so changes that arrive during the
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.jaltavo.core.android.BaseViewModel viewModel = mViewModel;
        de.jaltavo.app.coupon.ui.detail.CouponDetailViewModelObservable viewModelObservable = null;
        boolean progressIndicatorVisibility = false;
        de.jaltavo.core.ui.ds.coupon.CouponView.Entity coupon = null;
        boolean viewModelContentVisibility = false;

        if ((dirtyFlags & 0x1fL) != 0) {

            if (viewModel != null) {
                // read viewModel.getObservable()
                viewModelObservable = (de.jaltavo.app.coupon.ui.detail.CouponDetailViewModelObservable) viewModel.getObservable();
            }
            // Registers slot 0 again on each pass, so that changes from the observable currently
            // held by the view model reach onFieldChange.
            updateRegistration(0, viewModelObservable);

            if ((dirtyFlags & 0x1bL) != 0) {

                    if (viewModelObservable != null) {
                        coupon = viewModelObservable.getEntity();
                    }
            }
            // With no view model or observable, the defaults remain: coupon null, indicator false,
            // content true. For example, setViewModel(null) sets 0x2; both masks match, couponView
            // receives null, and the scroll view gets true.
            if ((dirtyFlags & 0x17L) != 0) {

                    if (viewModelObservable != null) {
                        progressIndicatorVisibility = viewModelObservable.isLoading();
                    }

                    // the content is shown while the progress indicator is hidden
                    viewModelContentVisibility = !progressIndicatorVisibility;
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            this.couponView.setEntity(coupon);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            MediaSessionCompat.setVisible(this.progressIndicator, progressIndicatorVisibility);
            MediaSessionCompat.setVisible(this.scrollView, viewModelContentVisibility);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
