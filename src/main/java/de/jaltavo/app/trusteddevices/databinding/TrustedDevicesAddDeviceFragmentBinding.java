/*
 * Abstract binding base for the add-device fragment layout. It exposes the status text, the info
 * text, the add-device button and the bound add-device view model. Its static inflate creates the
 * concrete binding from a LayoutInflater.
 */
package de.jaltavo.app.trusteddevices.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.trusteddevices.ui.management.list.add.TrustedDevicesAddDeviceViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import mx.payback.client.android.R;

public abstract class TrustedDevicesAddDeviceFragmentBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @Bindable
    public TrustedDevicesAddDeviceViewModel viewModel;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final Button addDeviceButton;
    @NonNull
    public final TextView infoText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Receives the views already located by the subclass; only statusText, addDeviceButton and
     * infoText are kept as fields.
     */
    public TrustedDevicesAddDeviceFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            TextView statusText, TextView headline, ImageView image, TextView text1, Button addDeviceButton,
            TextView infoText) {
        super(bindingComponent, root, localFieldCount);
        this.statusText = statusText;
        this.addDeviceButton = addDeviceButton;
        this.infoText = infoText;
    }

    @Bindable
    public TrustedDevicesAddDeviceViewModel mViewModel;

    public abstract void setViewModel(@Nullable TrustedDevicesAddDeviceViewModel viewModel);

    @Nullable
    public TrustedDevicesAddDeviceViewModel getViewModel() {
        return mViewModel;
    }

  @NonNull
  public static TrustedDevicesAddDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return (TrustedDevicesAddDeviceFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trusted_devices_add_device_fragment, parent, attachToParent, null);
  }
}
