/*
 * Typed handle for the coupon detail layout. The four views the screen uses are kept as final
 * fields, and the bound view model sits in mViewModel. The static inflate methods build a concrete
 * binding from the layout resource. Subclasses supply setViewModel, which stores the model and
 * schedules a refresh of the views from it.
 */
package de.jaltavo.app.coupon.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import de.jaltavo.app.coupon.ui.detail.CouponDetailViewModel;
import de.jaltavo.core.ui.ds.coupon.CouponView;
import de.jaltavo.core.ui.ds.topappbar.TopAppBarView;

public abstract class CouponDetailActivityBinding extends ViewDataBinding {
    public static final int ZERO;

    /**
     * Holds the model last passed to setViewModel. It is null until one is set, and getViewModel
     * returns it unchanged.
     */
    @Bindable
    public CouponDetailViewModel mViewModel;

    @NonNull
    public final CouponView couponView;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TopAppBarView topAppBar;

    static {
        ZERO = 0;
    }

    /**
     * Receives the views found in the layout. The app bar argument is accepted but not kept as a
     * field, and the toolbar argument is stored as topAppBar.
     */
    public CouponDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbar, CouponView couponView, CircularProgressIndicator progressIndicator,
        NestedScrollView scrollView, TopAppBarView toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponView = couponView;
        this.progressIndicator = progressIndicator;
        this.scrollView = scrollView;
        this.topAppBar = toolbar;
    }

    public abstract void setViewModel(@Nullable CouponDetailViewModel viewModel);

    @Nullable
    public CouponDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static CouponDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflateInternal inflates the layout resource and returns the binding built for it, passing a
     * null binding component.
     */
    @NonNull
    public static CouponDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (CouponDetailActivityBinding) ViewDataBinding.inflateInternal(inflater, mx.payback.client.android.R.layout.coupon_detail_activity, parent, attachToParent, null);
    }
}
