/*
 * Holds typed references to the balance list screen's views and its bindable list view model. A
 * concrete subclass maps the views out of the inflated layout and passes them to the constructor.
 * It also implements setViewModel so that setting a model schedules a rebind; of the stored views,
 * only the tab layout's visibility is driven by that model.
 */
package de.jaltavo.app.accountbalance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import de.jaltavo.app.accountbalance.ui.AccountBalanceListViewModel;
import de.jaltavo.core.ui.ds.topappbar.TopAppBarView;

public abstract class AccountBalanceListActivityBinding extends ViewDataBinding {

    /* Views */
    @NonNull
    public final View bottomSheetShadow;
    @NonNull
    public final MaterialCardView bottomSheetView;
    @NonNull
    public final TopAppBarView topAppBar;
    @NonNull
    public final ViewPager2 transactionsPager;
    /**
     * Its visibility is set by the concrete binding from the model's observable.
     */
    @NonNull
    public final TabLayout tabLayout;

    /* ViewModel */
    @Bindable
    public AccountBalanceListViewModel viewModel;

    /**
     * Five of the passed views are stored. localFieldCount goes to the superclass and sets how
     * many observables the binding can watch.
     */
    public AccountBalanceListActivityBinding(final Object bindingComponent,
                                      final View root,
                                      final int localFieldCount,
                                      final AppBarLayout accountBalanceListAppBar,
                                      final FragmentContainerView bottomSheetFragmentContainer,
                                      final View bottomSheetShadow,
                                      final MaterialCardView bottomSheetView,
                                      final TopAppBarView topAppBar,
                                      final ViewPager2 transactionsPager,
                                      final TabLayout tabLayout)
    {
        super(bindingComponent, root, localFieldCount);

        this.bottomSheetShadow = bottomSheetShadow;
        this.bottomSheetView = bottomSheetView;
        this.topAppBar = topAppBar;
        this.transactionsPager = transactionsPager;
        this.tabLayout = tabLayout;
    }

    /**
     * Implemented by the concrete binding, which stores the model, marks it dirty and schedules a
     * rebind instead of updating views at once.
     */
    public abstract void setViewModel(@Nullable final AccountBalanceListViewModel viewModel);
}
