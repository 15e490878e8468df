/*
 * Typed handle for the coupon filter layout. It keeps the toolbar as topAppBar and holds the view
 * model in mViewModel. Its static inflate methods build a concrete binding from the layout
 * resource, and subclasses implement setViewModel.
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

import de.jaltavo.app.coupon.ui.filter.CouponFilterViewModel;
import de.jaltavo.core.ui.ds.topappbar.TopAppBarView;

public abstract class CouponFilterActivityBinding extends ViewDataBinding {
    public static final int ZERO;

    @NonNull
    public final TopAppBarView topAppBar;

    static {
        ZERO = 0;
    }

    /**
     * Only the toolbar is kept; the app bar argument is accepted and not stored.
     */
    public CouponFilterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbar, TopAppBarView toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topAppBar = toolbar;
    }

    public abstract void setViewModel(@Nullable CouponFilterViewModel viewModel);

    /**
     * Null until setViewModel stores a model, and getViewModel returns it as is.
     */
    @Bindable
    public CouponFilterViewModel mViewModel;

    @Nullable
    public CouponFilterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CouponFilterActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the caller places the returned root view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CouponFilterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (CouponFilterActivityBinding) ViewDataBinding.inflateInternal(inflater, mx.payback.client.android.R.layout.coupon_filter_activity, parent, attachToParent, null);
    }
}
