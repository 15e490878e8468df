/*
 * Abstract binding base for a newsletter permission screen layout. Its constructor takes four
 * views but stores only coordinatorLayout and topAppBar; the FrameLayout and AppBarLayout
 * arguments are not kept.
 */
package de.jaltavo.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.jaltavo.core.ui.ds.topappbar.TopAppBarView;

public abstract class NewsletterPermissionActivityBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final TopAppBarView topAppBar;

    public NewsletterPermissionActivityBinding(Object bindingComponent, View root, int localFieldCount, CoordinatorLayout coordinatorLayout, FrameLayout newsletterPermissionFragment, AppBarLayout appBarLayout, TopAppBarView topAppBar) {
        // localFieldCount tells the base class how many observable slots the subclass may
        // register.
        super(bindingComponent, root, localFieldCount);
        this.coordinatorLayout = coordinatorLayout;

        this.topAppBar = topAppBar;
    }

}
