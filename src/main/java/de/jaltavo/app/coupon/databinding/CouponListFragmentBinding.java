package de.jaltavo.app.coupon.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.coupon.ui.list.CouponListViewModel;

/**
 * Binding with no views beyond the root and no observable slots; only the view model setter is
 * declared.
 */
public abstract class CouponListFragmentBinding extends ViewDataBinding {
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public CouponListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable CouponListViewModel viewModel);
}
