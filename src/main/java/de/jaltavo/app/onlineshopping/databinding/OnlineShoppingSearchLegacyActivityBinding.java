/*
 * Declares the binding for the legacy search screen: a SearchEditText, back, clear and search
 * buttons, and a recycler view, plus a bindable OnlineShoppingSearchLegacyViewModel.
 * Implementations supply setViewModel.
 */
package de.jaltavo.app.onlineshopping.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.jaltavo.app.onlineshopping.ui.search.legacy.OnlineShoppingSearchLegacyViewModel;
import de.jaltavo.app.onlineshopping.ui.search.legacy.SearchEditText;

public abstract class OnlineShoppingSearchLegacyActivityBinding extends ViewDataBinding {
    @NonNull
    public final SearchEditText searchEditText;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageButton clearButton;
    @NonNull
    public final ImageButton searchButton;
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public OnlineShoppingSearchLegacyViewModel mViewModel;

    /**
     * The search bar layout is received in its layout position between the buttons and the
     * recycler; the other five views are kept as fields.
     */
    public OnlineShoppingSearchLegacyActivityBinding(Object _bindingComponent, View _root,
            int _localFieldCount, SearchEditText searchEditText,
            ImageButton backButton,
            ImageButton clearButton,
            ImageButton searchButton,
            RelativeLayout searchBar,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEditText = searchEditText;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.searchButton = searchButton;
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations receive the legacy search view model here; null is allowed by the
     * annotation.
     */
    public abstract void setViewModel(@Nullable OnlineShoppingSearchLegacyViewModel viewModel);
}
