/*
 * Abstract binding base for the trusted-devices activity layout. It keeps direct references to the
 * app bar layout and the top app bar, along with the bound view model. The subclass implements
 * setViewModel, storing the model and asking for the views to be refreshed.
 */
package de.jaltavo.app.trusteddevices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;

import de.jaltavo.app.trusteddevices.ui.TrustedDevicesViewModel;
import de.jaltavo.core.ui.ds.topappbar.TopAppBarView;

public abstract class TrustedDevicesActivityBinding extends ViewDataBinding {
    @Bindable
    public TrustedDevicesViewModel viewModel;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final TopAppBarView toolbar;

    public TrustedDevicesActivityBinding(Object bindingComponent, View root, int localFieldCount,
            AppBarLayout appBarLayout, FragmentContainerView navHost, TopAppBarView toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
    }

    @Bindable
    public TrustedDevicesViewModel mViewModel;

    public abstract void setViewModel(@Nullable TrustedDevicesViewModel viewModel);

    @Nullable
    public TrustedDevicesViewModel getViewModel() {
        // Returns mViewModel, which the implementation's setViewModel keeps equal to viewModel; it
        // is null until a model has been set.
        return mViewModel;
    }
}
