/*
 * Concrete binding for the transaction list screen. It shows either the empty view or the list,
 * fills the empty view's headline and body, mirrors the loading state on the swipe-refresh
 * spinner, and answers pull-to-refresh by reloading through the view model. Setters and observable
 * callbacks set bits in mDirtyFlags and request a rebind, and executeBindings updates only the
 * views whose mask matches. The refresh listener is attached only on the full rebind that
 * invalidateAll triggers.
 */
package de.jaltavo.app.accountbalance.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.DataSource;
import androidx.paging.PagedList;

import de.jaltavo.app.accountbalance.ui.transactions.list.AccountBalanceTransactionsListViewModel;
import de.jaltavo.app.accountbalance.ui.transactions.list.AccountBalanceTransactionsListViewModelObservable;
import de.jaltavo.core.api.data.AccountEventDetail;

import mx.payback.client.android.R;

public class AccountBalanceTransactionsListFragmentBindingImpl extends AccountBalanceTransactionsListFragmentBinding implements de.jaltavo.app.accountbalance.generated.callback.OnRefreshListener.Listener {

    @Nullable
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;

    public AccountBalanceTransactionsListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots, no includes and no id-only views: swipeRefresh is the root at
        // slot 0, emptyView is slot 1 and transactionsList is slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private AccountBalanceTransactionsListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, used for the list view model's observable.
        super(bindingComponent, root, 1
            , (de.jaltavo.core.ui.widget.EmptyViewLegacy) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (de.jaltavo.core.ui.widget.PaybackSwipeRefreshLayout) bindings[0]
            );
        this.emptyView.setTag(null);
        this.transactionsList.setTag(null);
        this.swipeRefresh.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Built once here and attached in executeBindings. It wraps this object with source id 1.
        mCallback1 = new de.jaltavo.app.accountbalance.generated.callback.OnRefreshListener(this, 1);
        // Sets only 0x40. Every mask in executeBindings contains 0x40, so the first pass fills
        // every view and attaches the refresh listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 236 is accepted. Other ids return false without changing any state.
        if (236 == variableId) {
            setViewModel((de.jaltavo.app.accountbalance.ui.transactions.list.AccountBalanceTransactionsListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable de.jaltavo.app.accountbalance.ui.transactions.list.AccountBalanceTransactionsListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 appears in every data mask (0x7f, 0x63, 0x4b, 0x47, 0x53) but not in 0x40. A new
            // model therefore refreshes all views without re-attaching the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(236);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    // fieldId values are the generated binding property ids
    public final boolean onChangeViewModel(int fieldId) {
        // fieldId 0, the whole observable, sets 0x1, which every data mask holds. 118 selects
        // loading (0x47), 183 the empty or list visibility (0x4b), 71 the body (0x53) and 74 the
        // headline (0x63).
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
        else if (fieldId == 183) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    // Pull to refresh: flag the refresh, drop the paged data and load it again
    @Override
    public final void onRefresh(int sourceId) {
        // With a null view model the pull does nothing. With no paged list, invalidation is
        // skipped but the balance still reloads.
        AccountBalanceTransactionsListViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            AccountBalanceTransactionsListViewModelObservable observable = viewModel.getObservable();
            // userRefresh is set to true before loadAccountBalance(true) runs.
            observable.setRefresh(Boolean.TRUE);
            PagedList<AccountEventDetail> transactions = viewModel.getTransactions().getValue();
            if (transactions != null) {
                DataSource dataSource = transactions.getDataSource();
                if (dataSource != null) {
                    // Invalidating the current data source makes the paged list load from a new
                    // source instead of reusing the old pages.
                    dataSource.invalidate();
                }
            }
            viewModel.loadAccountBalance(true);
        }
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so changes made during the pass wait for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.jaltavo.app.accountbalance.ui.transactions.list.AccountBalanceTransactionsListViewModel viewModel = this.viewModel;
        boolean viewModelShowEmptyScreen = false;
        java.lang.String viewModelEmptyHeadline = null;
        de.jaltavo.app.accountbalance.ui.transactions.list.AccountBalanceTransactionsListViewModelObservable viewModel1 = null;
        boolean viewModelLoading = false;
        java.lang.String viewModelEmptyBody = null;
        boolean viewModelShowEmptyScreenNot = false;

        if ((dirtyFlags & 0x7fL) != 0) {
                if (viewModel != null) {
                    // read viewModel
                    viewModel1 = viewModel.getObservable();
                }
                // Slot 0 is registered again with whatever observable the model returns, null
                // included, so later field changes arrive in onChangeViewModel.
                updateRegistration(0, viewModel1);

                if ((dirtyFlags & 0x63L) != 0 && viewModel1 != null) {
                        // read viewModel.emptyHeadline
                        viewModelEmptyHeadline = (java.lang.String) viewModel1.getEmptyHeadline();
                }
                if ((dirtyFlags & 0x4bL) != 0) {
                        if (viewModel1 != null) {
                            // read viewModel.showEmptyScreen
                            viewModelShowEmptyScreen = (Boolean) viewModel1.getShowEmptyScreen();
                        }
                        // Example: when showEmptyScreen is true, emptyView gets true and the list
                        // gets false. With no observable it stays false, so the list gets true and
                        // emptyView gets false.
                        viewModelShowEmptyScreenNot = !viewModelShowEmptyScreen;
                }
                if ((dirtyFlags & 0x47L) != 0 && viewModel1 != null) {
                        // read viewModel.loading
                        viewModelLoading = (Boolean) viewModel1.getLoading();
                }
                if ((dirtyFlags & 0x53L) != 0 && viewModel1 != null) {
                        // read viewModel.emptyBody
                        viewModelEmptyBody = (java.lang.String) viewModel1.getEmptyBody();
                }
        }
        if ((dirtyFlags & 0x4bL) != 0) {
            MediaSessionCompat.setVisible(this.emptyView, viewModelShowEmptyScreen);
            MediaSessionCompat.setVisible(this.transactionsList, viewModelShowEmptyScreenNot);
        }
        if ((dirtyFlags & 0x53L) != 0) {
            this.emptyView.setBody(viewModelEmptyBody);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            this.emptyView.setHeadLine(viewModelEmptyHeadline);
        }
        // The listener is attached only on a full invalidation. It does not need re-attaching for
        // a new model, because onRefresh reads this.viewModel when it is called.
        if ((dirtyFlags & 0x40L) != 0) {
            this.swipeRefresh.setOnRefreshListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x47L) != 0) {
            // With no observable, loading stays false and the spinner is switched off.
            this.swipeRefresh.setRefreshing(viewModelLoading);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x40.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
