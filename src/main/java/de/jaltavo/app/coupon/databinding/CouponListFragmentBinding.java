/*
 * Typed handle for the coupon list layout. It exposes no views of its own, only the bound view
 * model in mViewModel and a three-argument inflate that builds the concrete binding from the
 * layout resource.
 */
package de.jaltavo.app.coupon.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.coupon.ui.list.CouponListViewModel;

public abstract class CouponListFragmentBinding extends ViewDataBinding {
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    /**
     * Passes only the binding component, root view and local field count to the base class, since
     * there are no view fields to fill.
     */
    public CouponListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable CouponListViewModel viewModel);

    @Bindable
    public CouponListViewModel mViewModel;

    @Nullable
    public CouponListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CouponListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The caller chooses the parent and the attachment, because there is no one-argument
        // overload.
        return (CouponListFragmentBinding) ViewDataBinding.inflateInternal(inflater, mx.payback.client.android.R.layout.coupon_list_fragment, parent, attachToParent, null);
    }
}
