/*
 * Declares the detail screen's views (a list, an empty view, a progress indicator and a top app
 * bar) and its bindable view model, and leaves the bind logic to a subclass.
 */
package de.jaltavo.app.onlineshopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import de.jaltavo.app.onlineshopping.ui.detail.OnlineShoppingDetailViewModel;
import de.jaltavo.core.ui.ds.topappbar.TopAppBarView;
import de.jaltavo.core.ui.widget.EmptyViewLegacy;

public abstract class OnlineShoppingDetailActivityBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EmptyViewLegacy emptyView;
    @NonNull
    public final CircularProgressIndicator progressIndicator;
    @NonNull
    public final TopAppBarView topAppBar;
    /**
     * setViewModel in the subclass writes this field and then schedules a rebind; assigning the
     * field directly marks nothing dirty.
     */
    @Bindable
    public OnlineShoppingDetailViewModel viewModel;

    /**
     * Keeps four of the passed views as final fields and hands the number of locally observed
     * fields to ViewDataBinding.
     */
    public OnlineShoppingDetailActivityBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appbar, RecyclerView recyclerView,
            EmptyViewLegacy emptyView, CircularProgressIndicator progressIndicator,
            TopAppBarView topAppBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.progressIndicator = progressIndicator;
        this.topAppBar = topAppBar;
    }

    public abstract void setViewModel(@Nullable OnlineShoppingDetailViewModel viewModel);
}
