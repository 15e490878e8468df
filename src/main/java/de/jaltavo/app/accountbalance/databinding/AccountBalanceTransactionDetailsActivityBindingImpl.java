/*
 * Concrete binding for the transaction details screen. Setters and observable callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the lock, re-reads the detail observable, and updates only the title, subtitle, progress
 * indicator or embedded item binding whose mask matches. The embedded binding is flushed at the
 * end of the same pass.
 */
package de.jaltavo.app.accountbalance.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mx.payback.client.android.R;

public class AccountBalanceTransactionDetailsActivityBindingImpl extends AccountBalanceTransactionDetailsActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine view slots. Slot 0, the root, includes the item layout, and that layout's
        // binding goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"account_balance_transaction_item"},
            new int[] {4},
            new int[] {R.layout.account_balance_transaction_item});
        // Views that have ids but no bound expressions take slots 5 to 8, so mapBindings can still
        // hand them to the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.transactionDetailsList, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator mboundView3;

    public AccountBalanceTransactionDetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AccountBalanceTransactionDetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the number of observable slots. Slot 0 is dispatched to
        // onChangeTransactionItemBinding, and slot 1 holds the detail observable registered in
        // executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (de.jaltavo.core.ui.ds.topappbar.TopAppBarView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (de.jaltavo.app.accountbalance.databinding.AccountBalanceTransactionItemBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3];
        this.mboundView3.setTag(null);
        // Links the included binding to this one, so that its rebind requests go through this
        // binding.
        setContainedBinding(this.transactionItemBinding);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flags with the single bit 0x80. Every mask tested in
        // executeBindings contains 0x80, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The child is invalidated as well, so that its own views are fully rebound on the next
        // pass.
        transactionItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the embedded item binding counts as pending here, because this
        // binding flushes it at the end of executeBindings.
        if (transactionItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 229 and 236 are accepted. Any other id leaves the state unchanged and returns
        // false.
        if (229 == variableId) {
            setItemViewModel((de.jaltavo.app.accountbalance.ui.transactions.list.item.AccountBalanceTransactionItemViewModel) variable);
        } else if (236 == variableId) {
            setDetailViewModel((de.jaltavo.app.accountbalance.ui.transactions.details.AccountBalanceTransactionDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemViewModel(@Nullable de.jaltavo.app.accountbalance.ui.transactions.list.item.AccountBalanceTransactionItemViewModel ItemViewModel) {
        this.itemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x4 is tested only by the 0x84 mask, so a new item model rebinds only the
            // embedded item binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(229);
        requestRebind();
    }
    @Override
    public void setDetailViewModel(@Nullable de.jaltavo.app.accountbalance.ui.transactions.details.AccountBalanceTransactionDetailViewModel DetailViewModel) {
        this.detailViewModel = DetailViewModel;
        synchronized(this) {
            // Bit 0x8 is in the 0xfa, 0xca, 0xaa and 0x9a masks. A new detail model therefore
            // re-reads its observable and refreshes the title, subtitle and progress indicator.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(236);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those passed to updateRegistration. Returning true tells the base
        // class that a bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTransactionItemBinding(fieldId);
            case 1 :
                return onChangeDetailViewModel(fieldId);
        }
        return false;
    }
    // fieldId values are the generated binding property ids
    public final boolean onChangeTransactionItemBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDetailViewModel(int fieldId) {
        // fieldId 0 means the whole observable changed, and it sets 0x2, which every detail mask
        // contains. fieldIds 227, 108 and 118 set single bits that select the subtitle (0x9a),
        // title (0xaa) or progress (0xca) refresh respectively.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 227) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared inside the lock, so a change that arrives during this pass
        // sets new bits and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.jaltavo.app.accountbalance.ui.transactions.list.item.AccountBalanceTransactionItemViewModel itemViewModel = this.itemViewModel;
        de.jaltavo.app.accountbalance.ui.transactions.details.AccountBalanceTransactionDetailViewModel detailViewModel = this.detailViewModel;
        boolean detailViewModelLoading = false;
        java.lang.String detailViewModelTitleText = null;
        de.jaltavo.app.accountbalance.ui.transactions.details.AccountBalanceTransactionDetailViewModelObservable detailViewModel1 = null;
        java.lang.String detailViewModelTransactionBranchLocation = null;

        // 0xfa combines 0x80, 0x40, 0x20, 0x10, 0x8 and 0x2. A change to the item model alone
        // (0x4) skips this block.
        if ((dirtyFlags & 0xfaL) != 0) {
                if (detailViewModel != null) {
                    // read detailViewModel
                    detailViewModel1 = detailViewModel.getObservable();
                }
                // Registers the current observable in slot 1, null included, and replaces whatever
                // was registered there before. Later field changes then come back through
                // onFieldChange.
                updateRegistration(1, detailViewModel1);

                // When there is no observable these reads are skipped, so loading stays false and
                // both texts stay null.
                if ((dirtyFlags & 0xcaL) != 0 && detailViewModel1 != null) {
                    // read detailViewModel.loading
                    detailViewModelLoading = (Boolean) detailViewModel1.getLoading();
                }
                if ((dirtyFlags & 0xaaL) != 0 && detailViewModel1 != null) {
                    detailViewModelTitleText = (java.lang.String) detailViewModel1.getInterjetText();
                }
                if ((dirtyFlags & 0x9aL) != 0 && detailViewModel1 != null) {
                    // read detailViewModel.transactionBranchLocation
                    detailViewModelTransactionBranchLocation = (java.lang.String) detailViewModel1.getTransactionBranchLocation();
                }
        }
        if ((dirtyFlags & 0xaaL) != 0) {
            MediaSessionCompat.setTextOrHide(this.titleText, detailViewModelTitleText);
        }
        if ((dirtyFlags & 0xcaL) != 0) {
            // Example: a change with fieldId 118 sets 0x40. Of the view masks only 0xca holds that
            // bit, so only the progress indicator is updated.
            MediaSessionCompat.setVisible(this.mboundView3, detailViewModelLoading);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // The item model is pushed only for 0x84, which covers invalidateAll and
            // setItemViewModel; detail changes never trigger it.
            this.transactionItemBinding.setViewModel(itemViewModel);
        }
        if ((dirtyFlags & 0x9aL) != 0) {
            MediaSessionCompat.setTextOrHide(this.subtitleText, detailViewModelTransactionBranchLocation);
        }
        // Runs the embedded binding's pending work last, so it already sees the item model
        // assigned above.
        executeBindingsOn(transactionItemBinding);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x80.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
