/*
 * Typed handle for the coupon home layout. It holds the root layout, tab layout, toolbar and view
 * pager as final fields, plus the bound view model in mViewModel. The views arrive through the
 * constructor from a subclass. The single static inflate method builds the concrete binding from
 * the layout resource, and setViewModel is left to subclasses.
 */
package de.jaltavo.app.coupon.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import de.jaltavo.app.coupon.ui.home.CouponHomeViewModel;
import de.jaltavo.core.ui.ds.topappbar.TopAppBarView;

public abstract class CouponHomeFragmentBinding extends ViewDataBinding {
    public static final int ZERO;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TopAppBarView topAppBar;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    static {
        ZERO = 0;
    }

    /**
     * The app bar argument is not stored; the other four views become fields under the same names.
     */
    public CouponHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, androidx.constraintlayout.widget.ConstraintLayout rootLayout, TabLayout tabLayout,
        TopAppBarView topAppBar, androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.topAppBar = topAppBar;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable CouponHomeViewModel viewModel);

    /**
     * Null until setViewModel stores a model, and getViewModel returns it unchanged.
     */
    @Bindable
    public CouponHomeViewModel mViewModel;

    @Nullable
    public CouponHomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CouponHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (CouponHomeFragmentBinding) ViewDataBinding.inflateInternal(inflater, mx.payback.client.android.R.layout.coupon_home_fragment, parent, attachToParent, null);
    }
}
