/*
 * Declares the binding for the search screen, exposing the root layout and the toolbar from its
 * layout. Implementations provide setViewModel for an OnlineShoppingSearchViewModel.
 */
package de.jaltavo.app.onlineshopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.onlineshopping.ui.search.OnlineShoppingSearchViewModel;

public abstract class OnlineShoppingSearchActivityBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final de.jaltavo.core.ui.ds.topappbar.TopAppBarView toolbar;

    public OnlineShoppingSearchActivityBinding(Object _bindingComponent, View _root,
            int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbar,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            de.jaltavo.core.ui.ds.topappbar.TopAppBarView toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

    /**
     * Receives the screen's view model; null is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable OnlineShoppingSearchViewModel viewModel);
}
