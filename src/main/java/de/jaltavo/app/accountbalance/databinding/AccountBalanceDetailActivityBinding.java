/*
 * Holds typed references to the balance detail screen's lists, title and top app bar, plus the
 * bindable view model field. A concrete subclass finds the views in the inflated layout and passes
 * them to the constructor. It also implements setViewModel so that setting a model schedules a
 * rebind.
 */
package de.jaltavo.app.accountbalance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import de.jaltavo.app.accountbalance.ui.accountbalancedetails.AccountBalanceDetailViewModel;
import de.jaltavo.core.ui.ds.topappbar.TopAppBarView;

public abstract class AccountBalanceDetailActivityBinding extends ViewDataBinding {

    /* Views */
    @NonNull
    public final RecyclerView balanceList;
    @NonNull
    public final RecyclerView detailList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TopAppBarView topAppBar;

    /* ViewModel */
    @Bindable
    public AccountBalanceDetailViewModel viewModel;

    /**
     * Only balanceList, detailList, titleText and topAppBar are stored. localFieldCount goes to
     * the superclass and sets how many observables the binding can watch.
     */
    public AccountBalanceDetailActivityBinding(final Object bindingComponent,
                                        final View root,
                                        final int localFieldCount,
                                        final RecyclerView balanceList,
                                        final TextView emptyText,
                                        final TextView headlineText,
                                        final RecyclerView detailList,
                                        final TextView titleText,
                                        final AppBarLayout accountBalanceListAppBar,
                                        final TopAppBarView topAppBar)
    {
        super(bindingComponent, root, localFieldCount);

        this.balanceList = balanceList;
        this.detailList = detailList;
        this.titleText = titleText;
        this.topAppBar = topAppBar;
    }

    /**
     * Implemented by the concrete binding, which stores the model, marks it dirty and requests a
     * rebind instead of updating views at once.
     */
    public abstract void setViewModel(@Nullable final AccountBalanceDetailViewModel viewModel);
}
