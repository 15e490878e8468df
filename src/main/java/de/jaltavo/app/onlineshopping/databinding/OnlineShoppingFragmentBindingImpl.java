/*
 * Binds the home screen to an OnlineShoppingViewModel. The empty view appears only when the page
 * is empty and not loading, and the progress indicator follows the loading state. setViewModel
 * marks the view model dirty. executeBindings fetches the view model's observable, registers it in
 * observer slot 0, and then reads emptyOnlineShoppingPage and loading from it. Later changes to
 * that observable reach onChangeViewModel, which maps each changed field to a dirty bit. The next
 * executeBindings then recomputes only what those bits require.
 */
package de.jaltavo.app.onlineshopping.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.jaltavo.app.onlineshopping.ui.home.OnlineShoppingViewModel;
import de.jaltavo.app.onlineshopping.ui.home.OnlineShoppingViewModelObservable;
import de.jaltavo.core.android.BaseViewModel;

import mx.payback.client.android.R;

public class OnlineShoppingFragmentBindingImpl extends OnlineShoppingFragmentBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions are placed after the three tagged views
        // (slots 0 to 2). The app bar goes to slot 3, the toolbar to 4 and the recycler to 5, six
        // slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }

    public OnlineShoppingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private OnlineShoppingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observer slot, which executeBindings uses for
        // the view model's observable.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (de.jaltavo.core.ui.widget.EmptyViewLegacy) bindings[2]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (de.jaltavo.core.ui.ds.topappbar.TopAppBarView) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.emptyView.setTag(null);
        this.progressIndicator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit; every visibility check below includes it, so one
                // invalidateAll recomputes both views.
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
    public void setViewModel(@Nullable OnlineShoppingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                OnlineShoppingViewModelObservable viewModelObservable = (OnlineShoppingViewModelObservable) object;
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole observable as changed. 118 maps to the loading bit 0x4 and 75 to
     * the emptyOnlineShoppingPage bit 0x8, matching the flag mapping below. Returning false for
     * any other id means no rebind is requested.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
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
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnlineShoppingViewModelObservable viewModelObservable = null;
        BaseViewModel viewModel = mViewModel;
        // Any of bits 0x1 to 0x10 means the observable, the view model or one of its two fields
        // may have changed, so both values are reread.
        long viewModelDirtyFlags = dirtyFlags & 0x1fL;
        boolean emptyViewVisible = false;
        boolean viewModelEmptyOnlineShoppingPage;
        boolean viewModelLoading;

        if (viewModelDirtyFlags != 0) {
                if (viewModel != null) {
                    viewModelObservable = (OnlineShoppingViewModelObservable) viewModel.getObservable();
                }
                // Called even with a null observable, so the slot drops its old listener when the
                // view model is cleared or replaced.
                updateRegistration(0, viewModelObservable);

                if (viewModelObservable != null) {
                    // read viewModel.emptyOnlineShoppingPage
                    viewModelEmptyOnlineShoppingPage = (Boolean) viewModelObservable.getEmptyOnlineShoppingPage();
                }
                else {
                    viewModelEmptyOnlineShoppingPage = false;
                }
            if (viewModelDirtyFlags != 0) {
                // Records the branch taken as bit 0x40 (empty) or 0x20 (not empty) in the local
                // mask only. The later empty-view step tests 0x40 without comparing the boolean
                // again.
                if (viewModelEmptyOnlineShoppingPage) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Mask 0x17 leaves out the emptyOnlineShoppingPage bit 0x8. If only that field
            // changed, loading is not read here and stays false, and the progress indicator is not
            // touched.
            if ((dirtyFlags & 0x17L) != 0 && viewModelObservable != null) {
                // read viewModel.loading
                viewModelLoading = (Boolean) viewModelObservable.getLoading();
            }
            else {
                viewModelLoading = false;
            }
        }
        else {
            viewModelEmptyOnlineShoppingPage = false;
            viewModelLoading = false;
        }
        // the empty view is only shown for an empty page that is not loading
        boolean notLoading;
        // An empty page needs the real loading state even when only 0x8 was dirty, so it is read
        // again here. For example, empty true and loading true give notLoading false, so the empty
        // view stays hidden while the spinner shows.
        if ((dirtyFlags & 0x40L) != 0) {
            if (viewModelObservable != null) {
                viewModelLoading = (Boolean) viewModelObservable.getLoading();
            }
            notLoading = !viewModelLoading;
        }
        else {
            notLoading = false;
        }
        long bindingDirtyFlags = dirtyFlags & 0x1fL;
        // Empty true and loading false makes emptyViewVisible true. When the page is not empty the
        // flag keeps its default false, so the empty view is always written as not visible.
        if (bindingDirtyFlags != 0 && viewModelEmptyOnlineShoppingPage) {
            emptyViewVisible = notLoading;
        }
        if (bindingDirtyFlags != 0) {
            MediaSessionCompat.setVisible(this.emptyView, emptyViewVisible);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // Runs only when bits 0x17 show that loading may have changed; with a null observable
            // viewModelLoading is false.
            MediaSessionCompat.setVisible(this.progressIndicator, viewModelLoading);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel observable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): loading
        flag 3 (0x8L): emptyOnlineShoppingPage
        flag 4 (0x10L): null
        flag 5 (0x20L): emptyOnlineShoppingPage is false
        flag 6 (0x40L): emptyOnlineShoppingPage is true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 236 is the one setViewModel reports through notifyPropertyChanged; a value of another
        // type fails with a ClassCastException, and other ids return false.
        if (236 == variableId) {
            setViewModel((OnlineShoppingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
