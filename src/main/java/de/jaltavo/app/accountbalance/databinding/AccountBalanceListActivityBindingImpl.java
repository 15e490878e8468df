/*
 * Binds the balance list screen's tab layout visibility to its view model. Pending work is a bit
 * set filled by setViewModel, invalidateAll and callbacks from the model's observable.
 * executeBindings copies and clears it and re-registers on the current observable. If any bit was
 * set, it then shows or hides the tab layout; the other views are only mapped once in the
 * constructor.
 */
package de.jaltavo.app.accountbalance.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import de.jaltavo.app.accountbalance.ui.AccountBalanceListViewModel;
import de.jaltavo.app.accountbalance.ui.AccountBalanceListViewModelObservable;
import de.jaltavo.core.android.BaseViewModel;
import de.jaltavo.core.ui.ds.topappbar.TopAppBarView;

import mx.payback.client.android.R;

public class AccountBalanceListActivityBindingImpl extends AccountBalanceListActivityBinding {

    /**
     * Dirty bits: 1 means the whole observable changed, 2 the model was replaced, 4 one property,
     * and 8 a full refresh. It starts at -1 until invalidateAll runs in the constructor.
     */
    public long bindingFlags = -1;

    /* Views */
    @Nullable public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CoordinatorLayout rootLayout;

    static {
        // Lets mapBindings place the views with these layout ids into slots 2 to 7. Slot 0, the
        // root, and slot 1, the tab layout, come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.transactions_pager, 4);
        sViewsWithIds.put(R.id.bottom_sheet_shadow, 5);
        sViewsWithIds.put(R.id.bottom_sheet_view_container, 6);
        sViewsWithIds.put(R.id.bottom_sheet_fragment_container, 7);
    }

    public AccountBalanceListActivityBindingImpl(final @Nullable DataBindingComponent bindingComponent, final @NonNull View root) {
        // Eight slots, indices 0 to 7, one per tracked view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private AccountBalanceListActivityBindingImpl(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        // Slot order must match the base constructor: 2 app bar, 7 fragment container, 5 shadow, 6
        // card, 3 top app bar, 4 pager, 1 tab layout. A wrong slot fails with ClassCastException.
        super(bindingComponent,
              root,
              1,
              (AppBarLayout) bindings[2],
              (FragmentContainerView) bindings[7],
              (View) bindings[5],
              (MaterialCardView) bindings[6],
              (TopAppBarView) bindings[3],
              (ViewPager2) bindings[4],
              (TabLayout) bindings[1]);

        this.rootLayout = ((CoordinatorLayout) bindings[0]);
        this.rootLayout.setTag(null);

        // Only the root and the tab layout carry binding tags, so only they are cleared.
        this.tabLayout.setTag(null);

        // Stores the binding on the root view so it can be looked up from that view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first bind, so the tab layout gets its visibility before the screen shows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies inside mask 15, so this one bit forces the tab visibility to be
            // recomputed.
            bindingFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (bindingFlags != 0) { return true; }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 236 is accepted; other ids return false, and a wrong object type throws
        // ClassCastException.
        if (236 == variableId) {
            setViewModel((AccountBalanceListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(final @Nullable AccountBalanceListViewModel variable) {
        this.viewModel = variable;
        synchronized (this) { bindingFlags |= 2; }
        // Notifies listeners of the binding itself, then defers the view update to
        // executeBindings.
        notifyPropertyChanged(236);
        requestRebind();
    }

    // Field ids are the binding ids of the observable's properties
    public final boolean onChangeViewModel(int fieldId) {
        // Id 0 sets bit 1 and id 192 sets bit 4. Since mask 15 contains every bit, either one
        // leads to the single tab visibility update.
        if (fieldId == 0) {
            synchronized (this) {
                bindingFlags |= 1;
                return true;
            }
        }
        if (fieldId == 192) {
            synchronized (this) {
                bindingFlags |= 4;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the observable registered in executeBindings, is watched.
        if (localFieldId != 0) {
            return false;
        }
        AccountBalanceListViewModelObservable observable = (AccountBalanceListViewModelObservable) object;
        return onChangeViewModel(fieldId);
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized(this) {
            // Copies and clears under the lock, so changes made during binding schedule another
            // pass.
            flags = bindingFlags;
            bindingFlags = 0;
        }

        AccountBalanceListViewModelObservable obsViewModel = null;
        final BaseViewModel model = viewModel;

        // 15 covers all four bits, so any pending change rebinds the one view.
        final boolean dirtyViewModel = (flags & 15) != 0;

        boolean booleanShowTabLayout  = false;

        // Apply dirty binding variables
        if (dirtyViewModel) {
            if (model != null) { obsViewModel = (AccountBalanceListViewModelObservable) model.getObservable(); }

            // Moves the listener to the current observable; a null model only unregisters.
            updateRegistration(0, obsViewModel);

            // The cast unboxes the getter's value, which must therefore be non-null. Without an
            // observable the tab layout receives false.
            if (obsViewModel != null) { booleanShowTabLayout = (Boolean) obsViewModel.getShowTabLayout(); }
        }

        // Apply the visibility to the target view if its dependencies are dirty
        if (dirtyViewModel) { MediaSessionCompat.setVisible(tabLayout, booleanShowTabLayout); }
    }
}
