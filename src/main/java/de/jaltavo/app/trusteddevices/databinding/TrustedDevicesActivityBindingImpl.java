/*
 * Keeps the activity's app bar visibility in step with the view model's observable. Setting a view
 * model, or a change reported by that observable, marks bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, re-registers the current
 * observable in slot 0 and copies its app bar visibility onto appBarLayout. hasPendingBindings
 * reports whether any bit is still waiting.
 */
package de.jaltavo.app.trusteddevices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;

import de.jaltavo.app.trusteddevices.ui.TrustedDevicesViewModel;
import de.jaltavo.app.trusteddevices.ui.TrustedDevicesViewModelObservable;
import de.jaltavo.core.android.BaseViewModel;
import de.jaltavo.core.ui.ds.topappbar.TopAppBarView;

import mx.payback.client.android.R;

public class TrustedDevicesActivityBindingImpl extends TrustedDevicesActivityBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit set of pending work: 0x1 whole observable changed, 0x2 view model replaced, 0x4
     * observable field 17 changed, 0x8 full invalidation. It starts as -1, but invalidateAll in
     * the constructor overwrites it with 0x8.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final CoordinatorLayout mboundView0;

    static {
        // These views are located by id rather than by binding tag, and each is mapped to its slot
        // in the array that mapBindings fills.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.nav_host, 3);
    }

    public TrustedDevicesActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        // Scans the view tree into a 4-slot array: 0 root, 1 app bar, 2 toolbar, 3 nav host.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TrustedDevicesActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only one observable, the view model's, is watched, in
        // slot 0.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[1]
                , (FragmentContainerView) bindings[3]
                , (TopAppBarView) bindings[2]
        );
        this.appBarLayout.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets the library find this binding again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first executeBindings, so the app bar visibility is applied even before a
        // view model arrives.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 236 is accepted; any other id returns false, telling the caller this
        // binding has no such variable.
        if (236 == variableId) {
            setViewModel((TrustedDevicesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrustedDevicesViewModel viewModel) {
        // Both fields are written so that getViewModel (which reads mViewModel) and
        // executeBindings (which reads viewModel) see the same model.
        this.mViewModel = viewModel;
        this.viewModel = viewModel;
        synchronized (this) {
            // Marking 0x2 makes the next pass re-read the observable: for example, 0x2 & 0xf =
            // 0x2, which is non-zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(236);
        requestRebind();
    }

    /**
     * Handles changes on the slot-0 observable. Field id 0 means every property may have changed
     * and sets 0x1; id 17 sets 0x4. Returning true asks the library for a rebind, while any other
     * id returns false and leaves the views alone.
     */
    public final boolean onChangeViewModelnav(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 17) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags together under the lock means a change that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TrustedDevicesViewModelObservable viewModelnav = null;
        BaseViewModel viewModel = this.viewModel;
        // All four bits lead to the same work, because the only bound value is the app bar
        // visibility.
        long changedFlags = dirtyFlags & 0xfL;
        int appBarVisibility = 0;
        if (changedFlags != 0L) {
            if (viewModel != null) {
                viewModelnav = (TrustedDevicesViewModelObservable) viewModel.getObservable();
            }
            // Re-registering on every pass moves the listener to the current observable, or drops
            // it when the model is null. This stops changes from a replaced model from reaching
            // this binding.
            updateRegistration(0, viewModelnav);
            if (viewModelnav != null) {
                // The getter's result is cast to Number and narrowed to int. Without a model or
                // observable the value stays 0, which is View.VISIBLE.
                appBarVisibility = ((Number) viewModelnav.getAppBarVisibility()).intValue();
            }
        }
        if (changedFlags != 0L) {
            this.appBarLayout.setVisibility(appBarVisibility);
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
            // Assigns rather than ORs, so only the full-refresh bit remains; that bit still passes
            // the 0xf mask in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so changes reported for any other slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        TrustedDevicesViewModelObservable viewModelnav = (TrustedDevicesViewModelObservable) object;
        return onChangeViewModelnav(fieldId);
    }
}
