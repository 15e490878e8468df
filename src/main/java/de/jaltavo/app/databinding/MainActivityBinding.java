/*
 * Abstract binding base for a main screen layout with bottom navigation and a floating action
 * button. The constructor receives six views but keeps only bottomNavigation, fab and
 * coordinatorLayout in fields. A subclass supplies the views and implements setViewModel, which
 * fills the bindable mViewModel.
 */
package de.jaltavo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.jaltavo.app.main.ui.MainViewModel;

public abstract class MainActivityBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @Bindable
    public MainViewModel mViewModel;

    public MainActivityBinding(Object bindingComponent, View root, int localFieldCount, BottomAppBar bottomBar, FragmentContainerView bottomNavHost, BottomNavigationView bottomNavigation, CoordinatorLayout contentCoordinatorLayout, FloatingActionButton fab, CoordinatorLayout coordinatorLayout) {
        super(bindingComponent, root, localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.fab = fab;

        // coordinatorLayout receives the last constructor argument. MainActivityBindingImpl passes
        // the root view there, while the view with the coordinatorLayout id arrives as
        // contentCoordinatorLayout and is not kept.
        this.coordinatorLayout = coordinatorLayout;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

}
