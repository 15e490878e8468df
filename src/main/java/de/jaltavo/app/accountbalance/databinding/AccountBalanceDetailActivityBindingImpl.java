/*
 * Binds the balance detail screen to its view model through a bit set of pending changes.
 * setViewModel, invalidateAll and property callbacks from the model's observable each set bits.
 * executeBindings copies and clears those bits and registers on the current observable. It then
 * reads only the properties whose masks match and updates the lists, title, empty view and
 * progress indicator. The observable is registered only inside executeBindings, so property
 * callbacks can arrive only after the first bind.
 */
package de.jaltavo.app.accountbalance.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import de.jaltavo.app.accountbalance.ui.accountbalancedetails.AccountBalanceDetailViewModel;
import de.jaltavo.app.accountbalance.ui.accountbalancedetails.AccountBalanceDetailViewModelObservable;
import de.jaltavo.core.android.BaseViewModel;
import de.jaltavo.core.ui.ds.topappbar.TopAppBarView;
import de.jaltavo.core.ui.widget.EmptyViewLegacy;

import mx.payback.client.android.R;

public class AccountBalanceDetailActivityBindingImpl extends AccountBalanceDetailActivityBinding {

    /**
     * Dirty bits: 1 means the whole observable changed, 2 the model was replaced, 4, 8 and 16
     * single properties, and 32 a full refresh. It starts at -1, so every bit is set until
     * invalidateAll runs in the constructor.
     */
    public long bindingFlags = -1;

    /* Views */
    @Nullable public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final EmptyViewLegacy emptyView;
    @NonNull
    public final CircularProgressIndicator progressIndicator;

    static {
        // Lets mapBindings place the views with these layout ids into slots 6 to 9 of the binding
        // array. Slots 0 to 5 are filled from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.account_balance_legend_general_headline, 8);
        sViewsWithIds.put(R.id.account_balance_legend_general_description, 9);
    }

    public AccountBalanceDetailActivityBindingImpl(final @Nullable DataBindingComponent bindingComponent, final @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 10 slots, one per tracked view.
        // The private constructor casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private AccountBalanceDetailActivityBindingImpl(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        // Slot order must match the base constructor's parameters: 2 balance list, 9 and 8 legend
        // texts, 3 detail list, 1 title, 6 app bar, 7 top app bar. A wrong slot fails with
        // ClassCastException when the layout is bound.
        super(bindingComponent,
              root,
              1,
              (RecyclerView) bindings[2],
              (TextView) bindings[9],
              (TextView) bindings[8],
              (RecyclerView) bindings[3],
              (TextView) bindings[1],
              (AppBarLayout) bindings[6],
              (TopAppBarView) bindings[7]);

        // Clearing the tag removes the marker mapBindings used to find this view.
        this.balanceList.setTag(null);

        this.detailList.setTag(null);

        this.titleText.setTag(null);

        this.rootLayout = ((CoordinatorLayout) bindings[0]);
        this.rootLayout.setTag(null);

        this.emptyView = ((EmptyViewLegacy) bindings[4]);
        this.emptyView.setTag(null);

        this.progressIndicator = ((CircularProgressIndicator) bindings[5]);
        this.progressIndicator.setTag(null);

        // Stores the binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind, so every view is filled before data is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is part of every mask in executeBindings, so this one bit makes every
            // property be read and every view be updated. Assigning instead of OR-ing loses
            // nothing, because bit 32 already covers the others.
            bindingFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings copies and zeroes the flags.
            if (bindingFlags != 0) { return true; }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 236 belongs to this layout, and any other id returns false. An object
        // of the wrong type for 236 throws ClassCastException.
        if (236 == variableId) {
            setViewModel((AccountBalanceDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(final @Nullable AccountBalanceDetailViewModel variable) {
        this.viewModel = variable;
        synchronized (this) { bindingFlags |= 2; }
        // Tells listeners of the binding itself that id 236 changed. requestRebind then defers the
        // view update to executeBindings.
        notifyPropertyChanged(236);
        requestRebind();
    }

    // Field ids are the binding ids of the observable's properties
    public final boolean onChangeViewModel(int fieldId) {
        // Id 0 sets bit 1, which every mask contains, so a change reported for the whole
        // observable refreshes all views. Returning true tells the caller a rebind is needed;
        // false means the id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                bindingFlags |= 1;
                return true;
            }
        }
        // Ids 226, 70 and 187 map to bits 4, 8 and 16. These feed the title mask 39, the content
        // mask 43 and the progress mask 51 below.
        if (fieldId == 226) {
            synchronized (this) {
                bindingFlags |= 4;
                return true;
            }
        }
        if (fieldId == 70) {
            synchronized (this) {
                bindingFlags |= 8;
                return true;
            }
        }
        if (fieldId == 187) {
            synchronized (this) {
                bindingFlags |= 16;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the observable registered in executeBindings, is watched; every
        // other id is reported as unhandled.
        if (localFieldId != 0) {
            return false;
        }
        AccountBalanceDetailViewModelObservable observable = (AccountBalanceDetailViewModelObservable) object;
        return onChangeViewModel(fieldId);
    }

    @Override
    public void executeBindings() {
        long flags;
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // updated then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            flags = bindingFlags;
            bindingFlags = 0;
        }

        // Reads the field once, so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        final BaseViewModel model = viewModel;
        // 63 covers all six bits.
        final boolean dirtyViewModel = (flags & 63) != 0;

        String totalPointsAmount = null;

        boolean boolShowProgress = false;

        boolean boolEmptyAccountDetails = false;
        boolean invertBoolEmpty = false;

        if (dirtyViewModel) {
            AccountBalanceDetailViewModelObservable obsViewModel = null;
            if (model != null) { obsViewModel = (AccountBalanceDetailViewModelObservable) model.getObservable(); }

            // Moves the listener for local field 0 onto the current observable and drops the one
            // on any previous model. With a null model it only unregisters.
            updateRegistration(0, obsViewModel);

            // Check which properties are dirty
            boolean dirtyTotalPoints = (flags & 39) != 0;
            // Each mask joins bits 1, 2 and 32 with one property bit: 39 = 32+4+2+1, 51 =
            // 32+16+2+1, 43 = 32+8+2+1. Example: a change to property 187 leaves flags at 16. Then
            // 16 & 51 is non-zero while 16 & 39 and 16 & 43 are zero, so only the progress
            // indicator is updated.
            boolean dirtyShowProgress = (flags & 51) != 0;
            boolean dirtyShowContent = (flags & 43) != 0;

            // Total points
            if (dirtyTotalPoints) {
                if (obsViewModel != null) { totalPointsAmount = (String) obsViewModel.getTotalPointsAmount(); }
            }

            // Loading state
            if (dirtyShowProgress) { if (obsViewModel != null) { boolShowProgress = (Boolean) obsViewModel.getShowProgress(); } }

            // Content state
            if (dirtyShowContent) {
                // The cast unboxes the getter's result, so that value must not be null.
                if (obsViewModel != null) { boolEmptyAccountDetails = (Boolean) obsViewModel.getEmptyAccountDetails(); }
                // Without an observable the empty flag stays false, so the content views are shown
                // and the empty view is hidden.
                invertBoolEmpty = !boolEmptyAccountDetails;
            }
        }

        // Show either the content views or the empty view
        if ((flags & 43) != 0) {
            // The lists and title are visible exactly when the empty view is not.
            MediaSessionCompat.setVisible(balanceList, invertBoolEmpty);
            MediaSessionCompat.setVisible(detailList, invertBoolEmpty);
            MediaSessionCompat.setVisible(titleText, invertBoolEmpty);
            MediaSessionCompat.setVisible(emptyView, boolEmptyAccountDetails);
        }

        // Update the total points text
        if ((flags & 39) != 0) { TextViewBindingAdapter.setText(titleText, totalPointsAmount); }

        // Update the loading state
        if ((flags & 51) != 0) { MediaSessionCompat.setVisible(progressIndicator, boolShowProgress); }
    }
}
