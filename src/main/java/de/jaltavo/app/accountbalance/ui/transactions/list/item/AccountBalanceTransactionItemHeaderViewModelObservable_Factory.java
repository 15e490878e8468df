/*
 * Supplies a new AccountBalanceTransactionItemHeaderViewModelObservable on every get call, with no
 * dependencies and no caching. InstanceHolder keeps one shared factory object, so callers do not
 * need to create their own.
 */
package de.jaltavo.app.accountbalance.ui.transactions.list.item;

import dagger.internal.Factory;

public final class AccountBalanceTransactionItemHeaderViewModelObservable_Factory implements Factory<AccountBalanceTransactionItemHeaderViewModelObservable> {

    @Override
    public AccountBalanceTransactionItemHeaderViewModelObservable get() {
        return new AccountBalanceTransactionItemHeaderViewModelObservable();
    }

    public static final class InstanceHolder {
        public static final AccountBalanceTransactionItemHeaderViewModelObservable_Factory INSTANCE = new AccountBalanceTransactionItemHeaderViewModelObservable_Factory();
    }
}
