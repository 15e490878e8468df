/*
 * Abstract base for the enrollment success screen binding. It keeps the finish button and the
 * bindable view model, and inflates trusted_devices_success_fragment through the data binding
 * library. Subclasses implement setViewModel so that storing a view model also marks the binding
 * dirty.
 */
package de.jaltavo.app.trusteddevices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class TrustedDevicesSuccessFragmentBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final android.widget.Button finishButton;

    /**
     * The subclass's click callback reads this field when the finish button is pressed. Set it
     * through setViewModel.
     */
    @Bindable
    public de.jaltavo.app.trusteddevices.ui.enrollment.success.TrustedDevicesSuccessViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public TrustedDevicesSuccessFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button finishButton
        , android.widget.TextView headline
        , android.widget.ImageView successImage
        , android.widget.TextView text1
        , android.widget.TextView text2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.finishButton = finishButton;
    }
    public abstract void setViewModel(@Nullable de.jaltavo.app.trusteddevices.ui.enrollment.success.TrustedDevicesSuccessViewModel ViewModel);

    @Nullable
    public de.jaltavo.app.trusteddevices.ui.enrollment.success.TrustedDevicesSuccessViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TrustedDevicesSuccessFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Casts the library's result for this layout to this type.
        return (TrustedDevicesSuccessFragmentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, mx.payback.client.android.R.layout.trusted_devices_success_fragment, parent, attachToParent, null);
    }
}
