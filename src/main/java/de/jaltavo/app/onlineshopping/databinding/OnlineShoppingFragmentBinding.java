/*
 * Declares the binding for the online-shopping home screen. It exposes the root layout, empty
 * view, progress indicator, recycler view and toolbar, and holds the OnlineShoppingViewModel as a
 * bindable field. The implementation drives the visibility of the empty view and the progress
 * indicator from the view model's observable; inflate builds the layout from
 * R.layout.online_shopping_fragment.
 */
package de.jaltavo.app.onlineshopping.databinding;

import mx.payback.client.android.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.onlineshopping.ui.home.OnlineShoppingViewModel;

public abstract class OnlineShoppingFragmentBinding extends ViewDataBinding {
    public static final int ZERO;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final de.jaltavo.core.ui.widget.EmptyViewLegacy emptyView;
    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final de.jaltavo.core.ui.ds.topappbar.TopAppBarView toolbar;

    @Bindable
    public OnlineShoppingViewModel mViewModel;

    static {
        ZERO = 0;
    }

    /**
     * The app bar view is received so the constructor matches the layout's view order; only the
     * other five views are kept as fields.
     */
    public OnlineShoppingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            de.jaltavo.core.ui.widget.EmptyViewLegacy emptyView,
            com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            de.jaltavo.core.ui.ds.topappbar.TopAppBarView toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.emptyView = emptyView;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store mViewModel, mark it dirty and schedule a rebind; a null view model is
     * allowed.
     */
    public abstract void setViewModel(@Nullable OnlineShoppingViewModel viewModel);

    @NonNull
    public static OnlineShoppingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The cast relies on the data binding mapper returning the implementation class for this
        // layout; null selects the default binding component.
        return (OnlineShoppingFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.online_shopping_fragment, parent, attachToParent, null);
    }
}
