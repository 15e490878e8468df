/*
 * Supplies a new AccountBalanceTransactionItemViewModelObservable on every get call, with no
 * dependencies and no caching. InstanceHolder keeps one shared factory object that callers can
 * reuse.
 */
package de.jaltavo.app.accountbalance.ui.transactions.list.item;

import dagger.internal.Factory;

public final class AccountBalanceTransactionItemViewModelObservable_Factory implements Factory<AccountBalanceTransactionItemViewModelObservable> {

    @Override
    public AccountBalanceTransactionItemViewModelObservable get() {
        return new AccountBalanceTransactionItemViewModelObservable();
    }

    public static final class InstanceHolder {
        public static final AccountBalanceTransactionItemViewModelObservable_Factory INSTANCE = new AccountBalanceTransactionItemViewModelObservable_Factory();
    }
}
